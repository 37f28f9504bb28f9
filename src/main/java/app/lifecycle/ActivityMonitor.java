package app.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * 注入到每个 Activity 的无界面 Fragment，把 Activity 的 create/start/resume 转发给监听者
 * （API 29 以下没有 onActivityPostStarted 等回调时使用）。
 */
public class ActivityMonitor extends Fragment {

    private static final String TAG = "app.lifecycle.ActivityMonitor";

    private Listener listener;

    public static void track(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new ActivityMonitor(), TAG).commit();
            manager.executePendingTransactions();
        }
    }

    public static ActivityMonitor of(Activity activity) {
        return (ActivityMonitor) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public void register(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    public interface Listener {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }
}
