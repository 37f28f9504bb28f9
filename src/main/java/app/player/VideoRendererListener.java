package app.player;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import util.EventTask;
import util.HandlerCompat;

import decoder.DecoderCounters;

/**
 * onVideoEnabled(DecoderCounters),
 * onVideoDecoderInitialized(String, long, long),
 * onInputFormatChanged(Format),
 * onDroppedFrames(int, long),
 * onVideoSizeChanged(int, int, int, float),
 * onRenderedFirstFrame(Surface),
 * onVideoDisabled(DecoderCounters)
 *
 * 视频渲染器监听器
 */
public interface VideoRendererListener {

    /**
     * 视频解码器使用中
     * @param counters 解码器信息
     */
    void onVideoEnabled(DecoderCounters counters);

    /**
     * 视频渲染停止
     * @param counters 解码器信息
     */
    void onVideoDisabled(DecoderCounters counters);

    /**
     * 丢帧
     * @param droppedFrameCount 丢帧数量
     * @param elapsedMs 耗时
     */
    void onDroppedFrames(int droppedFrameCount, long elapsedMs);

    /**
     * 视频解码器初始化完成
     * @param decoderName 解码器名字
     * @param initializedTimestampMs 解码器初始化完成的时间戳
     * @param initializationDurationMs 初始化总耗时
     */
    void onVideoDecoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * 视频输入格式更新
     * @param format 视频格式
     */
    void onInputFormatChanged(Format format);

    /**
     * 视频大小改变
     * @param width 宽
     * @param height 高
     * @param unappliedRotationDegrees 未应用旋转角度
     * @param pixelWidthHeightRatio 像素宽高比
     */
    void onVideoSizeChanged(
            int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    /**
     * 渲染器第一次完成绘制
     * @param surface surface
     */
    void onRenderedFirstFrame(Surface surface);

    /** 事件分发者 */
    final class EventDispatcher {

        /** 消息处理器 */
        public final Handler handler;

        /** 视频渲染器监听器 */
        public final VideoRendererListener listener;

        /**
         * EventDispatcher
         * @param handler 消息处理器
         * @param listener 视频渲染器监听器
         */
        public EventDispatcher(Handler handler, VideoRendererListener listener) {
            // Without a listener the handler is dropped to null. Every dispatch method checks
            // listener before touching handler, so any new method must keep that check. When a
            // listener is given, a handler must be given too.
            this.handler = listener != null ? HandlerCompat.wrap(handler) : null;
            this.listener = listener;
        }

        /**
         * 派发视频解码器使用中
         * @param counters 解码器信息
         */
        public void dispatchVideoEnabled(DecoderCounters counters) {
            // Nothing is delivered inline. The event is posted, so the listener runs later on the
            // handler's thread, in posting order, after this method has returned.
            if (listener != null) {
                handler.post(
                        new EventTask() {
                            @Override
                            public void execute() {
                                // The counters are brought up to date on the handler's thread just
                                // before the listener sees them, not at dispatch time.
                                counters.ensureUpdated();
                                listener.onVideoEnabled(counters);
                            }
                        });
            }
        }

        /**
         * 派发视频渲染停止
         * @param counters 解码器信息
         */
        public void dispatchVideoDisabled(DecoderCounters counters) {
            if (listener != null) {
                handler.post(
                        new EventTask() {
                            @Override
                            public void execute() {
                                // As with the enabled event, the counters are brought up to date
                                // before the listener sees them.
                                counters.ensureUpdated();
                                listener.onVideoDisabled(counters);
                            }
                        });
            }
        }

        /**
         * 派发丢帧
         * @param droppedFrameCount 丢帧数量
         * @param elapsedMs 耗时
         */
        public void dispatchDroppedFrames(int droppedFrameCount, long elapsedMs) {
            if (listener != null) {
                handler.post(
                        new EventTask() {
                            @Override
                            public void execute() {
                                // Arguments are captured at dispatch time. Repeated drop reports
                                // arrive as separate calls and are not summed.
                                listener.onDroppedFrames(droppedFrameCount, elapsedMs);
                            }
                        });
            }
        }

        /**
         * 派发视频解码器初始化完成
         * @param decoderName 解码器名字
         * @param initializedTimestampMs 解码器初始化完成的时间戳
         * @param initializationDurationMs 初始化总耗时
         */
        public void dispatchVideoDecoderInitialized(
                String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (listener != null) {
                handler.post(
                        new EventTask() {
                            @Override
                            public void execute() {
                                listener.onVideoDecoderInitialized(
                                        decoderName, initializedTimestampMs, initializationDurationMs);
                            }
                        });
            }
        }

        /**
         * 派发视频输入格式更新
         * @param format 视频格式
         */
        public void dispatchInputFormatChanged(Format format) {
            if (listener != null) {
                handler.post(
                        new EventTask() {
                            @Override
                            public void execute() {
                                listener.onInputFormatChanged(format);
                            }
                        });
            }
        }

        /**
         * 派发视频大小改变
         * @param width 宽
         * @param height 高
         * @param unappliedRotationDegrees 未应用旋转角度
         * @param pixelWidthHeightRatio 像素宽高比
         */
        public void dispatchVideoSizeChanged(
                int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (listener != null) {
                handler.post(
                        new EventTask() {
                            @Override
                            public void execute() {
                                // The listener receives the values as they were when dispatched,
                                // even if the size has changed again before this runs.
                                listener.onVideoSizeChanged(
                                        width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                            }
                        });
            }
        }

        /**
         * 派发渲染器第一次完成绘制
         * @param surface surface
         */
        public void dispatchRenderedFirstFrame(Surface surface) {
            if (listener != null) {
                handler.post(
                        new EventTask() {
                            @Override
                            public void execute() {
                                listener.onRenderedFirstFrame(surface);
                            }
                        });
            }
        }
    }
}
