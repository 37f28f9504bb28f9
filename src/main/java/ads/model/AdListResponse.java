/*
 * Models a response that carries a status, a message, a time value and a list of QfqAdInfo
 * entries, each describing one ad by banner, content, title, URL, type and pixel size. Both
 * classes are plain beans: getters return the stored fields. Some setters also call a static
 * helper whose fixed result is discarded, so storing the value is each setter's only effect.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {
    /**
     * Read and written only through getQTime and setQTime.
     */
    private int QTime;
    private String message;
    /**
     * Stored and returned by reference as passed to setModel; null until set.
     */
    private List<QfqAdInfo> model;
    private int status;

    /**
     * Serializable, unlike the enclosing response; its int fields read 0 and its strings null
     * until their setters run.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public QfqAdInfo() {
        }

        public static void sizeHint(float scale, int count) {
        }

        public static void notifyFieldChange(float value) {
        }

        /**
         * Returns true for any input.
         */
        public static boolean checkWidthChange(boolean enabled, float ratio, float size, long flag) {
            return true;
        }

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            notifyFieldChange(0.18860042f);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            notifyFieldChange(0.6952577f);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyFieldChange(0.33813846f);
        }

        public void setType(int type) {
            this.type = type;
            checkTypeChange(-951470620684627693L, true, 0.09118956f, "");
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
            checkWidthChange(true, 0.2308588f, 0.3275907f, -4196383013428271320L);
        }

        /**
         * Returns false for any input; setType ignores the result.
         */
        public static boolean checkTypeChange(long flag, boolean enabled, float ratio, String text) {
            return false;
        }
    }

    public AdListResponse() {
    }

    public static int computeStatusCode() {
        return 1776454541;
    }

    public static String buildLabel(int count, boolean enabled, String text) {
        return "";
    }

    public static float trackModelUpdate(long flag, boolean enabled, int count) {
        return 0.2354415f;
    }

    public static void logStatusChange(String text, long flag) {
    }

    public static String formatCode(boolean enabled, int code) {
        return "";
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Hands back the same list object, so a caller's changes to it show in this response.
     */
    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        // computeStatusCode returns a fixed number and does not touch status.
        computeStatusCode();
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        // trackModelUpdate neither inspects nor copies the list.
        trackModelUpdate(7467565717502361999L, false, -1992957540);
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
        logStatusChange("", -6745538125662735446L);
    }

    /**
     * Any int is accepted; no range is enforced on status.
     */
    public void setStatus(int status) {
        this.status = status;
        logStatusChange("", -87933517497598325L);
    }
}
