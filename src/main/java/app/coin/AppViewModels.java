/*
 * Keeps one process-wide holder of profile-screen state: the coin and reward data, the menu entry
 * list and a login flag, each exposed as LiveData. Network callbacks write into one shared
 * ApiResponse holder and republish it, so reward data and account data arrive separately but land
 * in the same object. Menu entries are built once by buildMenuItems and can then be added one at a
 * time, with duplicate ids rejected. Check-in, launch and navigation calls are passed on to a
 * CheckinController that this object owns.
 */
package app.coin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.AppResources;
import app.net.http.HttpRequest;
import app.reward.model.ApiResponse;
import app.reward.model.UserAccount;
import app.reward.model.RewardConfig;
import app.reward.model.RewardInfo;

import ad.registry.AdFacade;
import ads2.AdManager2;

import app.util.AppEnvironment;
import app.util.SettingsBridge;

import codec.StringDecoder;

import callback.ResultCallback;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppViewModels {

    /**
     * Prefix joined to the caller's key to form the storage key that requestIfNotDone reads.
     */
    public static final String KEY_PREFIX =
            StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xe3, (byte) 0xda});

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same LiveData objects.
     */
    private static final AppViewModels instance = new AppViewModels();

    public static AppViewModels getInstance() {
        return instance;
    }

    private AppViewModels() {
    }

    /**
     * Only stored and handed back here; nothing in this class calls it.
     */
    public interface ItemActionListener {
        boolean onItemAction(int type, TaggedValue item);
    }

    private ItemActionListener listener;
    /**
     * Holds one ApiResponse whose model field is filled by requestUserInfo and whose ext field is
     * filled by updateCoinInfo.
     */
    private final MutableLiveData<ApiResponse<RewardInfo>> coinData = new MutableLiveData<>();
    private final MutableLiveData<List<TaggedValue>> menuItems = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoggedInData = new MutableLiveData<>();
    private final CheckinController repository = new CheckinController();
    private UserInfo userInfo;

    public LiveData<ApiResponse<RewardInfo>> getCoinData() {
        return coinData;
    }

    public void observeCoinData(LifecycleOwner lifecycleOwner,
                                Observer<? super ApiResponse<RewardInfo>> observer) {
        coinData.observe(lifecycleOwner, observer);
    }

    /**
     * When nothing has been published yet, this returns a new holder that observers cannot see
     * until a caller sets it on coinData.
     */
    public ApiResponse<RewardInfo> getOrCreateCoinData() {
        ApiResponse<RewardInfo> model = coinData.getValue();
        return model != null ? model : new ApiResponse<>();
    }

    /**
     * Returns 0 until updateCoinInfo has stored account data; getCash below follows the same rule.
     */
    public int getCoin() {
        ApiResponse<RewardInfo> model = getOrCreateCoinData();
        return model.ext != null ? model.ext.getCoin() : 0;
    }

    public double getCash() {
        ApiResponse<RewardInfo> model = getOrCreateCoinData();
        return model.ext != null ? model.ext.getCash() : 0;
    }

    public String getAppKey() {
        return AdFacade.getDeviceId();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public ItemActionListener getListener() {
        return listener;
    }

    /**
     * Passes on to the controller without touching coinData or menuItems, so their values stay in
     * place.
     */
    public void release() {
        repository.markFirstRunDone();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void onAttach(Activity activity) {
        repository.showOnLaunch(activity);
    }

    public void onDetach(Activity activity) {
        repository.release(activity);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void startForResult(Activity activity, int requestCode) {
        repository.requestCheckinStatus(activity, requestCode);
    }

    public LiveData<RewardConfig> getRepositoryData() {
        return repository.checkinData;
    }

    /**
     * The account part of the response reaches updateCoinInfo through onExtResponse, not
     * onSuccess.
     */
    public void fetchCoinInfo() {
        HttpRequest.createWithUrl(null,
                StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(UserAccount extResponse) {
                updateCoinInfo(extResponse);
            }
        });
    }

    /**
     * A null account is ignored, so the coin values already published and the values sent to
     * AdManager2 stay unchanged.
     */
    public void updateCoinInfo(UserAccount coinInfo) {
        if (coinInfo == null) {
            return;
        }
        ApiResponse<RewardInfo> model = getOrCreateCoinData();
        model.ext = coinInfo;
        // setValue is only allowed on the main thread, so calls from other threads go through
        // postValue, which delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            coinData.setValue(model);
        } else {
            coinData.postValue(model);
        }
        // Coin and cash are also pushed to AdManager2 so it holds the same figures as coinData.
        AdManager2.getInstance().setCoin(coinInfo.getCoin());
        AdManager2.getInstance().setCash(coinInfo.getCash());
    }

    public void requestUserInfo() {
        HttpRequest.createWithUrl(LabelText.titleText(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<RewardInfo>(RewardInfo.class) {
                    @Override
                    public void onSuccess(RewardInfo rewardInfo) {
                        // The base callback runs first; the reward is stored only when it is
                        // non-null, and the ext field already in the holder is kept.
                        super.onSuccess(rewardInfo);
                        if (rewardInfo != null) {
                            ApiResponse<RewardInfo> model = getOrCreateCoinData();
                            model.model = rewardInfo;
                            coinData.setValue(model);
                        }
                    }
                });
    }

    /**
     * Calls back at once with true when the stored flag for this key is set, without making a
     * request. Otherwise it sends firstRun and key, stores true after a successful request, and
     * passes the request result to the callback either way. A null callback is allowed.
     */
    public void requestIfNotDone(int firstRun, String key, ResultCallback callback) {
        MMKV mmkv = MMKV.defaultMMKV();
        boolean done = mmkv.decodeBool(KEY_PREFIX + key, false);
        if (done) {
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            HttpRequest.createNoProxy(LabelText.hintText(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), firstRun)
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFinish(boolean result) {
                            super.onFinish(result);
                            if (result) {
                                // A failed request stores nothing, so the next call with the same
                                // key sends the request again.
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, true);
                            }
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        }
                    });
        }
    }

    /**
     * A null anchor id matches no entry, so the item is always placed at the end.
     */
    public void addLast(TaggedValue item) {
        insertAfter(null, item);
    }

    /**
     * Items with an id that is already present or empty are dropped without notice.
     */
    public void addFirst(TaggedValue item) {
        if (containsItem(item.id)) {
            return;
        }
        List<TaggedValue> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Changes the list held by menuItems directly, then publishes it again so observers are
        // notified.
        items.add(0, item);
        setMenuItems(items);
    }

    /**
     * Places the item right after the entry whose id matches; with no match it goes at the end.
     * For [a,b,c], insertAfter("b", x) finds b at 1, so index is 2 and the result is [a,b,x,c].
     */
    public void insertAfter(String id, TaggedValue item) {
        if (containsItem(item.id)) {
            return;
        }
        List<TaggedValue> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // The default of size() means the item is appended when the loop finds no match.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(id)) {
                index = i + 1;
                break;
            }
        }
        items.add(index, item);
        setMenuItems(items);
    }

    /**
     * For [a,b,c], insertBefore("b", x) finds b at 1 and produces [a,x,b,c]; with an unknown id
     * the item is appended.
     */
    public void insertBefore(String id, TaggedValue item) {
        if (containsItem(item.id)) {
            return;
        }
        List<TaggedValue> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(id)) {
                index = i;
                break;
            }
        }
        items.add(index, item);
        setMenuItems(items);
    }

    // An empty id counts as present, so such items are never inserted.
    private boolean containsItem(String id) {
        // With no list yet, any non-empty id is reported as absent.
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        List<TaggedValue> items = menuItems.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (TaggedValue item : items) {
            if (id.equals(item.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole list, so entries added earlier through the insert methods are lost unless
     * they are added again afterwards.
     */
    public void buildMenuItems(Context context) {
        List<TaggedValue> items = new ArrayList<>();
        TaggedValue item;
        // When SettingsBridge is enabled, the first entry gets a non-empty last argument;
        // otherwise that argument is an empty string.
        item = new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x95, (byte) 0xfa}),
                AppResources.drawable.user_coin_feedback, "",
                SettingsBridge.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{0x1f, 0x41}) : "");
        items.add(item);
        // These two entries exist only while SettingsBridge is enabled, so the list has seven or
        // nine entries.
        if (SettingsBridge.isEnabled()) {
            items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xe0, (byte) 0x4d}),
                    StringDecoder.decode(new byte[]{}, new byte[]{0x07, 0x57}),
                    AppResources.drawable.user_coin_person, ""));
            items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xc4, (byte) 0xd6}),
                    AppResources.drawable.user_coin_withdraw, ""));
        }
        items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xb5, (byte) 0xc4}),
                StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x8d, 0x2b}),
                AppResources.drawable.user_permission, ""));
        items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x90, (byte) 0x9a}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppResources.drawable.user_coin_privacy, ""));
        items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x8f, (byte) 0xb8}),
                StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x91, 0x2a}),
                AppResources.drawable.user_coin_agreement, ""));
        items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x93, (byte) 0x96}),
                StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0xe0, 0x5f}),
                AppResources.drawable.user_coin_person_info, ""));
        items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{0x01, 0x1c}),
                StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x91, (byte) 0xfb}),
                AppResources.drawable.user_coin_sdk, ""));
        // The last argument of the final entry ends with the app's version name, read from the
        // application context.
        items.add(new TaggedValue(StringDecoder.decode(new byte[]{}, new byte[]{(byte) 0x93, 0x1b}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppResources.drawable.user_coin_version,
                StringDecoder.decode(new byte[]{(byte) 0x5d}, new byte[]{0x0b, 0x4b}) + AppEnvironment.getVersionName(context.getApplicationContext())));
        setMenuItems(items);
    }

    /**
     * Null or empty lists are ignored, so this method cannot clear the menu. Posting from worker
     * threads follows the same rule as updateCoinInfo.
     */
    public void setMenuItems(List<TaggedValue> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(items);
        } else {
            menuItems.postValue(items);
        }
    }

    public LiveData<List<TaggedValue>> getMenuItems() {
        return menuItems;
    }

    /**
     * Only stores the target in the controller; nothing starts here.
     */
    public void navigateTo(Class<? extends Activity> targetClass) {
        repository.setMainTarget(targetClass);
    }

    /**
     * An unset login flag counts as logged out.
     */
    public boolean isLoggedIn() {
        return isLoggedInData.getValue() != null && isLoggedInData.getValue();
    }


    /**
     * Also only stores a target, this time the one the controller keeps for check-in.
     */
    public void navigateAndRefresh(Class<? extends Activity> target) {
        repository.setCheckinTarget(target);
    }
}
