/*
 * Wraps a BaseResponse whose payload is a single MatchModel holding one match flag. The model is
 * reached only through getModel and setModel, and the flag reads false until setMatch runs.
 */
package ads.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    /**
     * Inner, not static, so each MatchModel is tied to an enclosing MatchResponse instance and is
     * created through one.
     */
    public class MatchModel {
        private boolean isMatch;

        public MatchModel() {
        }

        public static long hashMatchKey(String text) {
            return 1068772043720232147L;
        }

        public static float calcConfidence(String text, int count, double weight, boolean flag) {
            return 0.91775113f;
        }

        public boolean isMatch() {
            return this.isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
        }
    }

    public MatchResponse() {
    }

    public static float markMatchChanged() {
        return 0.3415112f;
    }

    public static long computeMatchId(float ratio) {
        return 6745380253758793962L;
    }

    public static float scaleMatchRatio(double ratio, String text, double weight, int count) {
        return 0.68491095f;
    }

    public static double parseMatchScore(String text) {
        return 0.469474517681317d;
    }

    public MatchModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        // markMatchChanged returns a constant and leaves the model as stored.
        markMatchChanged();
    }
}
