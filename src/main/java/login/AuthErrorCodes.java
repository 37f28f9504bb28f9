package login;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Error codes of a third-party (WeChat) authorisation: WeChat's own answer codes, and one for a
 * missing WeChat app.
 */
public final class AuthErrorCodes {
    public static final String NOT_INSTALLED = "NOT_INSTALLED";
    public static final String OTHER_ERROR = String.valueOf(BaseResp.ErrCode.ERR_COMM);
    public static final String USER_CANCEL = String.valueOf(BaseResp.ErrCode.ERR_USER_CANCEL);
    public static final String SEND_FAILED = String.valueOf(BaseResp.ErrCode.ERR_SENT_FAILED);
    public static final String AUTH_DENIED = String.valueOf(BaseResp.ErrCode.ERR_AUTH_DENIED);
    public static final String UNSUPPORTED = String.valueOf(BaseResp.ErrCode.ERR_UNSUPPORT);
    public static final String BANNED = String.valueOf(BaseResp.ErrCode.ERR_BAN);

    private AuthErrorCodes() {
    }
}
