package ads.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.model.AdConfig;
import ads.model.ChannelSplash;
import ads.model.MediaConfig;
import ads.model.UserInfoResponse;
import ads2.AdConfig2;
import ads2.ErrorListener;
import app.coin.LabelText;
import app.net.http.HttpRequest;
import app.util3.OaidManager;
import app.util3.PackageInfoHelper;
import app.util3.SignatureHasher;
import codec.StringDecoder;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * State of the ad SDK layer that every adapter and report reads: the start config and context
 * handed over by X5Initializer (app id = its tag, app name = its title, channel = its label), the
 * device OAID and the signed-in session (setTokenModel). The ad config model comes from the
 * backend (requestConfig, at the SDK's start); until one is received it is null, as is the media config.
 */
public class AdSdkManager {

    private static final AdSdkManager instance = new AdSdkManager();

    /** The config the SDK was started with (AppConfig.getPreloadCallback). */
    public AdConfig2 sdkConfig;
    private Context context;
    private String oaid;
    private AdConfig.AdConfigModel configModel;
    private MediaConfig mediaModel;
    private UserInfoResponse tokenModel;
    private final Map<Integer, String> platformResults = new HashMap<>();

    public static AdSdkManager getInstance() {
        return instance;
    }

    /** Called by X5Initializer at start: keeps the config and context and reads the OAID. */
    public void init(Application application, AdConfig2 config) {
        this.context = application;
        this.sdkConfig = config;
        new OaidManager().requestOaid(application, value -> {
            if (!TextUtils.isEmpty(value)) {
                oaid = value;
            }
        });
    }

    /** Asks the backend for the ad config and keeps the model of a good answer; then, either way, tells the listener. */
    public void requestConfig(ErrorListener listener) {
        HttpRequest.createWithUrl(LabelText.getApiHost(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject res) {
                        AdConfig answer = QfqStringUtil.fromJson(res.toString(), AdConfig.class);
                        if (answer != null && answer.getStatus() == 0 && answer.getModel() != null) {
                            configModel = answer.getModel();
                        }
                    }

                    @Override
                    public void onFinish(boolean hasServerResp) {
                        if (listener != null) {
                            new Handler(Looper.getMainLooper()).post(listener::onFinished);
                        }
                    }
                });
    }

    public Context getContext() {
        return context;
    }

    public AdConfig.AdConfigModel getConfigModel() {
        return configModel;
    }

    public MediaConfig getMediaModel() {
        return mediaModel;
    }

    /** The device-channel splash the SDK was started with. */
    public ChannelSplash getDeviceInfo() {
        return sdkConfig == null ? null : sdkConfig.getCallback();
    }

    public String getOaid() {
        return oaid;
    }

    /** The description of the start config. */
    public String getExtInfo() {
        return sdkConfig == null ? null : sdkConfig.getDescription();
    }

    /** Remembers which platform last served an ad of the type. */
    public void onPlatformResult(String platform, int type) {
        platformResults.put(type, platform);
    }

    /** Debug build of the app. */
    public boolean isSdkEnabled() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Token of the signed-in session, null when signed out. */
    public String getToken2() {
        return tokenModel == null || tokenModel.getExt() == null ? null : tokenModel.getExt().getToken();
    }

    public String getPlatformName() {
        return sdkConfig == null ? null : sdkConfig.getTitle();
    }

    public String getVersion() {
        return context == null ? null : PackageInfoHelper.getVersionName(context);
    }

    public String getChannel() {
        return sdkConfig == null ? null : sdkConfig.getLabel();
    }

    public String getAppId() {
        return sdkConfig == null ? null : sdkConfig.getTag();
    }

    public UserInfoResponse getRalModel() {
        return tokenModel;
    }

    public void setTokenModel(UserInfoResponse tokenModel) {
        this.tokenModel = tokenModel;
    }

    /** Member id of the signed-in session. */
    public String getModelId() {
        if (tokenModel == null || tokenModel.getModel() == null) {
            return null;
        }
        return tokenModel.getModel().getId();
    }

    public boolean isFtVerified() {
        return configModel != null && !TextUtils.isEmpty(configModel.getFtSign());
    }

    public boolean isAftValid() {
        return configModel != null && !TextUtils.isEmpty(configModel.getAft());
    }

    public String getMediaKey() {
        return mediaModel == null ? "" : mediaModel.getMediaId();
    }

    /** SHA-1 of the app's signing certificate. */
    public String getSignature() {
        return context == null ? null : SignatureHasher.signatureDigest(context, "SHA-1");
    }

    /** MD5 of the device's build fingerprint. */
    public String getDeviceHash() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(Build.FINGERPRINT).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
