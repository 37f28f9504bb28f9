/*
 * Fragment that hosts the game view in a FrameLayout and ties the GameBridge singleton to its
 * lifecycle. onCreateView finds the container and registers with EventBus. A sticky
 * InitGameLayoutEvent, delivered on the main thread, then binds the bridge to the container, and
 * the bind callback reports success or failure to statistics. Pause and resume are forwarded to
 * the bridge before the base handling. onDestroy unregisters from EventBus and releases the
 * bridge, and visibility changes are tracked through the bridge while the fragment is alive.
 */
package pub.core.egret.ui.egret;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common.ui.base_abstract.BaseFragment;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import bridge.GameBridge;

import codec.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;

/**
 * desc: 承载游戏的fragment
 */
public class EgretFragment extends BaseFragment {
    /**
     * This is assigned in onCreateView. The event handler can only fire after registration, which
     * happens there too, so bind always receives the found container.
     */
    private FrameLayout gameContainer;


    public static EgretFragment newInstance() {
        Bundle bundle = new Bundle();
        floatStub();
        EgretFragment egretFragment = new EgretFragment();
        egretFragment.setArguments(bundle);
        return egretFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        gameContainer = findViewById(R.id.game_container);

        EventBus eventDispatcher = EventBus.getDefault();
        // EventBus throws if a subscriber registers twice. The guard keeps a recreated view from
        // registering again while the fragment is still subscribed.
        if (!eventDispatcher.isRegistered(this)) {
            floatStub();
            eventDispatcher.register(this);
        }
        sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregistering happens only here, not when the view is destroyed, so events can still
        // reach this fragment between those two points.
        EventBus.getDefault().unregister(this);
        floatStub();
        // The bridge is released before the base class runs its own teardown.
        GameBridge.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        booleanStub();
        // Once the fragment is marked destroyed, visibility changes are not tracked.
        if (isFragmentDestory()) {
            return;
        }
        GameBridge.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), isVisible ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Because the subscription is sticky, the most recent InitGameLayoutEvent is delivered as soon
     * as the fragment registers, even if it was posted earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void onMessageEvent(InitGameLayoutEvent initGameLayoutEvent) {
        GameBridge.getInstance().bind(gameContainer, isSuccess -> {
            onLayoutResult(isSuccess);
        });
        dispatchEvent("");

    }


    /**
     * A failed bind sets the bridge status to -2, and both outcomes are then reported to
     * statistics.
     */
    private void onLayoutResult(boolean isSuccess) {
        if (!isSuccess) {
            GameBridge.getInstance().setStatus(-2);
        }
        booleanStub();
        // A single format argument is chosen by isSuccess and inserted into the decoded format
        // string.
        String sendContent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendStatistics(sendContent);
    }

    @Override
    public void onPause() {
        GameBridge.getInstance().pause();
        booleanStub();
        super.onPause();
    }

    @Override
    public void onResume() {
        GameBridge.getInstance().resume();
        booleanStub();
        super.onResume();
    }


    /**
     * Every statistic from this fragment goes under one event name, with the content as a single
     * parameter.
     */
    private void sendStatistics(String content) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), content)
                .send();
    }

    // 空实现
    public static void dispatchEvent(String event) {
    }

    public static float floatStub() {
        return 0.8062458F;
    }

    public static boolean booleanStub() {
        return true;
    }
}
