package util;

/**
 * 投递到 Handler 的事件：run 时执行 execute。
 */
public abstract class EventTask implements Runnable {

    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
