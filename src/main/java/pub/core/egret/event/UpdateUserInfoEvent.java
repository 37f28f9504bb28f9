/*
 * Wraps a user-data model in a private field set by the constructor and replaceable through the
 * setter; the static helpers return fixed numbers, and the constructor and setter discard them.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {

    /**
     * The reference is kept as passed, null included.
     */
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public static double recordUserInfoChange(String text, long seed) {
        return 0.9678863327119813;
    }

    public static long getUserInfoVersion() {
        return 5517733235865241551L;
    }

    public static long getUserInfoStamp() {
        return 3922238350379098826L;
    }

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        recordUserInfoChange("", 8256613037933722050L);
        this.userInfo = userInfo;
    }


    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return this.userInfo;
    }


    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        recordUserInfoChange("", -345582181951778498L);
    }
}
