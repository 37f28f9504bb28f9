/*
 * Displays one fixed layout after a sessionKey call in onCreate. sessionKey returns one fixed long
 * for every session, user, version and flag, so keys for different users are equal. badgeText and
 * cueText likewise return fixed strings without reading their arguments.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wknqlkbk6Activity extends Activity {

    public static String badgeText(float countValue, String valueText, String unitText, int scaleValue) {
        return "gmcjusc";
    }

    public static long sessionKey(int sessionValue, String userText, int versionValue, boolean flagValue) {
        return 3897652470760741083L;
    }

    public static String cueText(long idValue, boolean priorityFlag, boolean recentFlag, String labelText) {
        return "tepbqvfg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                sessionKey (-1978898561,"bkpkfugv",573217538,false);
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_wknqlkbk6);
    }

}
