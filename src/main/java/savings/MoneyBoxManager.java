package savings;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

import app.net.http.HttpRequest;
import config.CoinConfigProvider;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * The money box state (savings, countdown, claimable) from the backend, handed to the screens that
 * registered for it.
 */
public class MoneyBoxManager {
    private static final MoneyBoxManager INSTANCE = new MoneyBoxManager();

    public interface Listener {
        void onChanged(MoneyBoxModel model);
    }

    private final Map<Activity, Listener> listeners = new WeakHashMap<>();
    private MoneyBoxModel model = new MoneyBoxModel();

    public static MoneyBoxManager getInstance() {
        return INSTANCE;
    }

    public MoneyBoxModel getModel() {
        return model;
    }

    public void register(Activity activity, Listener listener) {
        listeners.put(activity, listener);
    }

    public void unregister(Activity activity) {
        listeners.remove(activity);
    }

    /**
     * Asks the backend for the money box state; the registered screens get it when it comes.
     */
    public void refresh() {
        HttpRequest.createNoProxy(CoinConfigProvider.getInstance().getMoneyBoxUrl(), "")
                .execute(new HttpRequest.JsonCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel result) {
                        if (result == null) {
                            return;
                        }
                        model = result;
                        for (Listener listener : listeners.values()) {
                            listener.onChanged(result);
                        }
                    }
                });
    }
}
