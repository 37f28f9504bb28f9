package plib.core.newcomer.ui.v1;

import android.app.Activity;

import ad.feed.ReportBuilder;
import ad.feed.StringCallback;

import app.popup2.PopupInfo;
import app.sdk.core.dialog.RewardResultActivity;

/**
 * 签到结果弹窗（V1）：由 PopupInfo 生成的奖励结果页，点击的按钮回传给 callback
 */
public class NewcomerCheckinRewardResultDialogV1 {

    public static void show(Activity activity, PopupInfo popupInfo, String entryId, StringCallback callback) {
        RewardResultActivity.startWithCallback(activity, new ReportBuilder() {
            @Override
            public String toString() {
                return popupInfo.toString();
            }
        }, entryId, callback);
    }
}
