package task;

/**
 * LoginManager 持有的加载任务（setLoader/getLoader）。
 */
public interface LoaderTask {
}
