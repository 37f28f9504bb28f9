package config;

import callback.ResultCallback;

/**
 * 通知请求的回调类型；DEFAULT 不关心请求结果。
 */
public enum NoticeType implements ResultCallback<Boolean> {
    DEFAULT;

    @Override
    public void onResult(Boolean done) {
    }
}
