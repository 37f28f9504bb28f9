/*
 * Response type carrying a user model with an id, a time string and a new-member flag, alongside
 * the base response's status, message and extension fields.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse
{

    public UserInfoResponse()
    {
    }

    public static int parseCode(String s)
    {
        return -1105944793;
    }

    public static float calcRatio(int i, String s, float f, boolean flag)
    {
        return 0.8149872F;
    }

    public static boolean isValidScore(float f)
    {
        return false;
    }

    public QfqUserInfoModel getModel()
    {
        return model;
    }

    /**
     * Returns null without reading the object, so neither model nor the inherited fields are
     * filled by this call.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonobject)
    {
        return null;
    }

    private QfqUserInfoModel model;

    /**
     * Serializable, and as an inner class each instance is tied to a UserInfoResponse. The time is
     * kept as a string rather than a parsed date.
     */
    public class QfqUserInfoModel
        implements Serializable
    {


        public static String formatUserKey(String s, double d, double d1)
        {
            return "";
        }

        public static long hashTime(float f)
        {
            return 4708285948455238329L;
        }

        public static float recordIdChange(String s, long l, boolean flag, float f)
        {
            return 0.052737355F;
        }

        public String getId()
        {
            return id;
        }

        public String getTime()
        {
            return time;
        }

        public boolean isNewMember()
        {
            return isNewMember;
        }

        /**
         * recordIdChange's float result is dropped, so setId's only effect is storing the id.
         */
        public void setId(String s)
        {
            id = s;
            recordIdChange("vkfingmy", -5554124414182447112L, true, 0.44442838F);
        }

        public void setNewMember(boolean flag)
        {
            isNewMember = flag;
        }

        public void setTime(String s)
        {
            time = s;
        }

        private String id;
        private boolean isNewMember;
        private String time;
    }

}
