package ad.reward.model;

import java.io.Serializable;

/**
 * Share request a web page hands to its browser screen (WebViewFragment, BrowserActivity,
 * WebBrowserActivity), which passes it to UsageAccessHelper.checkAppUsage.
 */
public class ShareConfig implements Serializable {
}
