/*
 * Receives callbacks from the WeChat SDK. On creation or a new intent, it passes the intent to the
 * shared IWXAPI, which calls back onReq or onResp on this activity. Responses whose type is 5
 * become an auth result for WxApiManager, and the activity finishes after either callback.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import wechat.WxApiManager;

import codec.StringDecoder;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Throwable from getting the API or handling the intent is swallowed, and a null API
        // is skipped. In those cases no callback arrives to finish the activity.
        try {
            trace("", true);
            IWXAPI api = WxApiManager.getInstance().getWxApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
        }
        trace("", false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        tracePoint(6915922640308796915L, true, 0.63021237F);
        // Calls setIntent first so getIntent below returns the new intent rather than the one that
        // started the activity.
        setIntent(intent);
        try {
            IWXAPI api = WxApiManager.getInstance().getWxApi();
            if (api != null) {
                tracePoint(-3403687398949168857L, true, 0.22772813F);
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
        }
        trace("", false);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are not handled; the activity just closes.
        finish();
        tracePoint(6162302233166602605L, true, 0.48685205F);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        reportResult(baseResp);
        tracePoint(-6524916603331957066L, true, 0.59106076F);
        finish();
    }

    public void reportResult(BaseResp baseResp) {
        // Other response types produce no auth result. errCode 0 reports success with "0" and a
        // null message. -2 gets a fixed message. Any other code is formatted together with errStr.
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {
                trace("", true);
                WxApiManager.getInstance().onAuthResult(true,
                        String.valueOf(baseResp.errCode), null);
            } else {
                trace("", true);
                String msg;
                // -2: cancelled by the user
                if (baseResp.errCode == -2) {
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    msg = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            baseResp.errCode, baseResp.errStr);
                }
                tracePoint(8880180181290861811L, true, 0.17760462F);
                WxApiManager.getInstance().onAuthResult(false,
                        String.valueOf(baseResp.errCode), msg);
            }
        }
    }

    /**
     * Has an empty body, and tracePoint returns a fixed value, so neither changes any state.
     */
    public static void trace(String msg, boolean flag) {
    }

    public static float tracePoint(long id, boolean flag, float rate) {
        return 0.6762289F;
    }
}
