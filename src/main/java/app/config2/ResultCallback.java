package app.config2;

import org.json.JSONObject;

public interface ResultCallback {
        /**
         * 获取配置回调，获取失败时可能为 null
         *
         * @param jsonObject 配置内容
         */
        void onResult(JSONObject jsonObject);

}
