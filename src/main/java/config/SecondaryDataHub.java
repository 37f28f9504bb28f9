package config;

import app.coin.LabelText;
import app.net.http.HttpRequest;

import org.json.JSONObject;

/**
 * Fetches the app's withdraw configuration from the backend; the callback gets null when that fails.
 */
public class SecondaryDataHub {

    private static final SecondaryDataHub instance = new SecondaryDataHub();

    public interface AdUserCallback {
        void onResult(JSONObject responseObj);
    }

    public static SecondaryDataHub getInstance() {
        return instance;
    }

    public void requestData(final AdUserCallback callback) {
        HttpRequest.createWithUrl(LabelText.hintText(), "").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            private JSONObject result;

            @Override
            public void onSuccess(JSONObject jsonObject) {
                result = jsonObject;
            }

            @Override
            public void onFinish(boolean hasServerResp) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }
}
