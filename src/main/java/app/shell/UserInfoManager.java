/*
 * Holds user data for other modules. getUserInfo copies fields from the UserInfo held by
 * AppViewModels into one reused UserInfoModel. A MutableLiveData holds the extension data that
 * getCoin, getCash and lifecycle observers read. fetchUserExt asks the requester from
 * CoinConfigProvider for extension data, and handleResult sends a follow-up request when a value
 * read from the reply equals the expected string. updateUserExt publishes new extension data only
 * when coin, cash or today changed, using setValue or postValue depending on the thread.
 */
package app.shell;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.http.HttpRequest;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

import app.codec.ByteStrings;

import app.coin.AppViewModels;
import app.coin.UserInfo;

import config.CoinConfigProvider;
import app.service.ExposureReasonFormatter;
import auth.ServiceNames;

/**
 * 用户信息Provider
 */
public class UserInfoManager implements ExposureReasonFormatter {

    public static void reportStep(String step) {
    }

    public static long seedValue(double value) {
        return 8541489399391064580L;
    }

    public static boolean track(long id, String key, String value) {
        return true;
    }

    /**
     * Latest extension data; it is null until updateUserExt first sets it, so getCoin and getCash
     * return 0 before then.
     */
    private final MutableLiveData<UserExtModel> userExtLiveData;
    private UserInfoModel userInfo;
    /**
     * The last UserInfo copied into userInfo, kept so that copying is skipped while the source
     * stays equal.
     */
    private UserInfo cachedUser;

    public UserInfoManager() {
        reportStep("");
        userExtLiveData = new MutableLiveData<>();
        userInfo = new UserInfoModel();
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return ServiceNames.nameOf(this);
    }

    /**
     * Reads one field from the reply and uses a default when it is missing or empty. Only when the
     * value equals expected does it send a request carrying a parameter set to 1 and a string
     * formatted from first and second, where null or empty inputs become "".
     */
    private void handleResult(final String expected, final String first,
                              final String second, JSONObject obj) {
        // A null reply is handled like a reply that lacks the field.
        String current = obj != null ? obj.optString(ByteStrings.decode(new byte[]{},
                new byte[]{})) : null;
        if (TextUtils.isEmpty(current)) {
            seedValue(0.19174979895423383);
            current = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (current.equals(expected)) {
            HttpRequest request = HttpRequest.createNoProxy(CoinConfigProvider.getInstance().getBaseUrl(),
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}));
            String paramKey = ByteStrings.decode(new byte[]{}, new byte[]{});
            seedValue(0.5460956682816254);
            request.addParam(paramKey, 1)
                    .addParam(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            String.format(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            TextUtils.isEmpty(first) ? "" : first,
                            TextUtils.isEmpty(second) ? "" : second))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        public static String emptyValue(double first, double second, float third) {
                            return "";
                        }

                        public static String emptyText(float first, boolean flag, double second) {
                            return "";
                        }
                    });
        }
        reportStep("");
    }

    /**
     * 获取用户信息
     */
    @Override
    public UserInfoModel getUserInfo() {
        // Locks on the shared model so concurrent callers cannot interleave field copies. This
        // works because userInfo is assigned only in the constructor.
        synchronized (userInfo) {
            reportStep("");
            final UserInfo user = AppViewModels.getInstance().getUserInfo();
            if (user != null) {
                // Fields are copied only when AppViewModels has a user who differs, by equals,
                // from the last one copied. A null user leaves the earlier copied values in place.
                if (cachedUser == null || !user.equals(cachedUser)) {
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    cachedUser = user;
                    track(-58078474057261899L, "", "");
                    userInfo.alipay = user.alipayBound;
                    userInfo.id = user.userId;
                    userInfo.icon = user.icon;
                    userInfo.idcard = user.idCard;
                    userInfo.isNewMember = user.newMember;
                    track(-6267311983961300705L, "", "");
                    userInfo.mobile = user.mobile;
                    userInfo.name = user.name;
                    userInfo.nickname = user.nickname;
                    userInfo.shareCode = user.shareCode;
                    track(558481133140446148L, "", "");
                    userInfo.time = user.time;
                    userInfo.wechat = user.wechatBound;
                }
            }
        }
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        // A null LiveData value counts as logged out; the Boolean is unboxed only after the null
        // check.
        return AppViewModels.getInstance().isLoggedInData.getValue() != null && AppViewModels.getInstance().isLoggedInData.getValue();
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        userExtLiveData.removeObservers(owner);
        track(-9020400242906428827L, "", "");
    }

    @Override
    public double getCash() {
        return userExtLiveData.getValue() != null ? userExtLiveData.getValue().cash : 0;

    }

    @Override
    public int getCoin() {
        return userExtLiveData.getValue() != null ? userExtLiveData.getValue().coin : 0;
    }

    @Override
    public void fetchUserExt(final String expected, final String first,
                             final String second) {
        // Without first, no request is made, and expected and second are ignored.
        if (TextUtils.isEmpty(first)) {
            return;
        }
        track(-2628701539074214411L, "", "");
        CoinConfigProvider.getRequester().requestUserExt(object -> handleResult(expected, first, second, object));
        reportStep("");
    }

    @Override
    public void updateUserExt(UserExtModel userExt) {
        if (userExt == null) {
            return;
        }
        UserExtModel o = userExtLiveData.getValue();
        // Only coin, cash and today are compared. For example, with a stored coin of 10 and cash
        // of 1.5, a new model with the same coin, cash and today is dropped even if other fields
        // differ.
        if (o == null || (o.coin != userExt.coin || o.cash != userExt.cash || o.today != userExt.today)) {
            reportStep("");
            // setValue works only on the main thread. postValue delivers later, so getUserExt
            // called right after it may still return the old value.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userExtLiveData.setValue(userExt);
            } else {
                userExtLiveData.postValue(userExt);
            }
        }
    }

    @Override
    public UserExtModel getUserExt() {
        return userExtLiveData.getValue();
    }

    @Override
    public void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer) {
        this.userExtLiveData.observe(owner, observer);
    }

    @Override
    public boolean isUserBound() {
        // Calls getUserInfo so the model is refreshed from AppViewModels before the bound check.
        return getUserInfo().isBound();
    }


}
