package config;

import app.coin.LabelText;
import app.net.http.HttpRequest;

import org.json.JSONObject;

/**
 * Fetches the app's function configuration from the backend; the callback gets null when that fails.
 */
public class PrimaryDataHub {

    private static final PrimaryDataHub instance = new PrimaryDataHub();

    public interface IDataCallback {
        void onResult(JSONObject responseObj);
    }

    public static PrimaryDataHub getInstance() {
        return instance;
    }

    public void requestData(final IDataCallback callback) {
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
