/*
 * Wraps a BaseResponse whose payload lists RewardItem entries inside a QfqRewardPreviewModel. The
 * model is null until setModel, but a new model starts with an empty list, so getRewardList
 * returns a list rather than null unless setRewardList is given null.
 */
package ads.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    /**
     * Replaced wholesale by setModel; no copy is taken.
     */
    private QfqRewardPreviewModel model;

    public class QfqRewardPreviewModel {
        private List<RewardItem> list = new ArrayList();

        public QfqRewardPreviewModel() {
        }

        public static int countRewards(String text, boolean flag) {
            return -618040071;
        }

        public static int scaleRewardCount(double ratio) {
            return 542729656;
        }

        public static double weightReward(String text, boolean flag) {
            return 0.32423263919301704d;
        }

        public static long computeRewardSeed(int count, long seed) {
            return 985401954174417890L;
        }

        /**
         * Returns the live list, so adding to it changes the model directly.
         */
        public List<RewardItem> getRewardList() {
            return this.list;
        }

        /**
         * Stores the caller's list by reference, replacing the starting empty list.
         */
        public void setRewardList(List<RewardItem> list) {
            this.list = list;
        }
    }

    public RewardPreviewResponse() {
    }

    public static boolean isRewardEligible(int count, float ratio, String text) {
        return false;
    }

    public static long computeRewardKey(boolean flag, String text, long seed, int count) {
        return -223373332387420255L;
    }

    public static String formatRewardLabel(float ratio, boolean flag, long value) {
        return "";
    }

    public static double calcRewardWeight(double weight, boolean first, boolean second, boolean third) {
        return 0.2913776798201895d;
    }

    public static double markRewardChanged() {
        return 0.623189272533839d;
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        // markRewardChanged returns a constant and does not read the model.
        markRewardChanged();
    }
}
