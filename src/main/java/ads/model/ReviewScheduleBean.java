/*
 * Wraps a BaseResponse whose payload is a NormalModel of five integer scheduling values: due,
 * interval, slide, times and turn. Each value has a getter and a setter, and each setter also
 * calls one of three static recorders that return constants without reading the model. The outer
 * class only stores and returns the model; its scoring and hashing helpers each return a fixed
 * value whatever the input.
 */
package ads.model;

import org.json.JSONObject;

public class ReviewScheduleBean extends BaseResponse {
    /**
     * Null until setModel; getModel returns it unchecked.
     */
    private NormalModel model;

    /**
     * Inner class, so an instance needs an enclosing ReviewScheduleBean. All five fields read 0
     * until set, and negative values are accepted.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public NormalModel() {
        }

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
            formatDueDate();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordIntervalChange(-1603924533);
        }

        /**
         * setSlide shares recordIntervalChange with setInterval, and setTurn shares
         * recordTimesChange with setTimes, so the helper called does not identify which field
         * changed.
         */
        public void setSlide(int slide) {
            this.slide = slide;
            recordIntervalChange(1039111669);
        }

        public void setTimes(int times) {
            this.times = times;
            recordTimesChange(-4165756570565214703L);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            recordTimesChange(-6433666506735622690L);
        }

        public static boolean recordTimesChange(long value) {
            return false;
        }

        public static String formatDueDate() {
            return "";
        }

        public static float recordIntervalChange(int value) {
            return 0.2883898f;
        }
    }

    public ReviewScheduleBean() {
    }

    public static double scoreRating(String text, long value, int count, float ratio) {
        return 0.31121784395291885d;
    }

    public static boolean notifyModelChanged(float ratio, double weight, String text, float scale) {
        return false;
    }

    public static double estimateDelay(String text, float ratio, boolean flag, long value) {
        return 0.17245016561466409d;
    }

    public static long hashKey(String text, int count) {
        return -2602789557722532986L;
    }

    public static float resolveFactor(boolean flag) {
        return 0.81129205f;
    }

    public NormalModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        notifyModelChanged(0.4748947f, 0.9608393274048799d, "byseiff", 0.6235454f);
    }
}
