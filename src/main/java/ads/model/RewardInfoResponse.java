/*
 * Response type whose payload is a reward model holding a single coin count, alongside the status,
 * message and extension fields from the base response.
 */
package ads.model;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse
{

    public static float blendAlpha(float f, float f1, float f2)
    {
        return 0.18487543F;
    }

    public static float defaultScale()
    {
        return 0.4044302F;
    }

    public static void resetRewardState()
    {
    }

    public RewardInfoResponse()
    {
    }

    public static int notifyModelChanged()
    {
        return -1703649739;
    }

    public QfqRewardInfoModel getModel()
    {
        return model;
    }

    /**
     * Returns null and reads nothing from the object, so model and the inherited fields keep their
     * previous values.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonobject)
    {
        return null;
    }

    /**
     * The model is stored by reference, and the fixed int that notifyModelChanged returns is
     * dropped.
     */
    public void setModel(QfqRewardInfoModel qfqrewardinfomodel)
    {
        model = qfqrewardinfomodel;
        notifyModelChanged();
    }

    private QfqRewardInfoModel model;

    public class QfqRewardInfoModel
    {

        public static double computeCoinRate(long l, int i, float f, double d)
        {
            return 0.5279825461436229D;
        }

        public int getCoin()
        {
            return coin;
        }

        public void setCoin(int i)
        {
            coin = i;
        }

        private int coin;
    }

}
