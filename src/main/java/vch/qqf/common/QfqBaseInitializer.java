package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The app's start-up notices to the library.
 */
public class QfqBaseInitializer {

    /**
     * The app has set up its QfqSdkInfo (ids, switches, loaders): the library keeps it in
     * QfqService.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * The user agreed to the privacy policy. Nothing in this library waits for the consent: the
     * app starts its SDKs itself once it is given.
     */
    public static void notifyPrivacyConfirm() {
    }
}
