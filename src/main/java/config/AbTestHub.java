package config;

import app.coin.LabelText;
import app.net.http.HttpRequest;

import org.json.JSONObject;

/**
 * Fetches the A/B test groups of one test type from the backend; the listener gets null when that fails.
 */
public class AbTestHub {

    public interface AbTestHubListener {
        void onAbTestCallback(JSONObject responseObj);
    }

    public void fetch(int typeId, final AbTestHubListener listener) {
        HttpRequest.createWithUrl(LabelText.hintText(), "").addParam("typeId", typeId).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            private JSONObject result;

            @Override
            public void onSuccess(JSONObject jsonObject) {
                result = jsonObject;
            }

            @Override
            public void onFinish(boolean hasServerResp) {
                if (listener != null) {
                    listener.onAbTestCallback(result);
                }
            }
        });
    }
}
