/*
 * Declares three methods an implementer supplies: the current Activity, a Fragment, and a
 * tab-change handler taking a tag and an index.
 */
package ad.callback2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 获取前台Activity
 */
public interface ActivityProvider {

  Activity getCurrentActivity();

  Fragment getFragment();

  void onTabChange(String tag, int numberIndex);
}
