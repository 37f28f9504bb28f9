/*
 * Parses an update response. It first fills the common fields through the base class, then reads a
 * nested JSON object into an UpdateInfo. It keeps that UpdateInfo as the model only when its apk
 * value is non-empty, and stores null otherwise.
 */
package app.update;

import android.text.TextUtils;

import ads.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateResponse extends BaseResponse implements Serializable {

    private UpdateInfo model;


    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Common fields are filled first, so they are set even when the nested object is missing
        // or the model is later dropped.
        commonJsonObjToJavaBean(jsonObject);
        constantFloat(-1147438580);
        final UpdateInfo updateInfo = new UpdateInfo();
        // Keys come from StringDecoder.decode, and all five field reads use the same decode call
        // shape.
        final JSONObject modelObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (modelObj != null) {
            // optInt gives 0 for a missing or non-numeric value, and optString gives an empty
            // string for a missing key, so absent fields never throw.
            updateInfo.setMust(modelObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            constantFloat(-219283785);
            updateInfo.setVersion(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateInfo.setContent(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateInfo.setApk(modelObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateInfo.setIgnore(modelObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            constantDouble(-7699770082505415017L, true, 0.05993855F);
            // TextUtils.isEmpty treats null and "" alike. For example, a nested object with must
            // and version but no apk yields "" for apk, so the model becomes null and must and
            // version are discarded.
            model = TextUtils.isEmpty(updateInfo.getApk()) ? null : updateInfo;
        } else {
            // With no nested object the model is cleared, so reusing this instance does not keep
            // the previous parse's model.
            model = null;
        }
        // Returns this same instance, already filled, so callers can use the result directly.
        return this;
    }

    /**
     * Returns the same fixed float for any argument; constantDouble likewise returns one fixed
     * double.
     */
    public static float constantFloat(int value) {
        return 0.12661684F;
    }

    public static double constantDouble(long number, boolean flag, float fraction) {
        return 0.5133142032034886;
    }

    /**
     * No apk check happens here, unlike in jsonObjToJavaBean, so any UpdateInfo or null can be
     * set.
     */
    public void setModel(UpdateInfo model) {
        this.model = model;
        constantFloat(237015680);
    }
}
