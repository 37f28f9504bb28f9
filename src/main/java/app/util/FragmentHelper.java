/*
 * Adds, hides and shows support fragments through a FragmentActivity's fragment manager. Each
 * change is committed with commitNowAllowingStateLoss, so it takes effect before the method
 * returns, even after the activity has saved its state. Every public method gets the manager from
 * the Context and quietly returns when the context is not a FragmentActivity. Visibility is tied
 * to lifecycle: shown fragments are capped at RESUMED and hidden ones at STARTED, so a hidden
 * fragment stays started but is not resumed until showFragment lifts the cap. Fragments are found
 * by tag, so hide and show only reach fragments added with that tag.
 */
package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * Returns null for any Context that is not a FragmentActivity, such as an application context;
     * callers treat null as "do nothing".
     */
    private static FragmentManager getFragmentManager(Context context) {
        logState(true, 7816684889428373808L, false);
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    /**
     * Adds the fragment visible and resumed. A null fragment or a zero container id is ignored,
     * and a fragment that is already added is left alone so it is never added twice.
     */
    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        if (fragment == null || containerViewId == 0) {
            logState(true, 3741026110189220685L, false);
            return;
        }

        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            logState(false, -107226731600964251L, true);
            return;
        }

        if (fragment.isAdded()) {
            return;
        }

        logState(false, 2651767346375473840L, false);

        // setMaxLifecycle needs the fragment to be added in this transaction or an earlier one,
        // which the add call here satisfies.
        FragmentTransaction transaction = fm.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commitNowAllowingStateLoss();

        logState(false, 3118782148824871290L, false);
    }

    /**
     * Hides the tagged fragment and caps it at STARTED, so it is paused while hidden. It does
     * nothing if no fragment has the tag, if that fragment is not added, or if it is already
     * hidden.
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }

        logState(true, -130066217535304906L, true);
        Fragment fragmentToHide = findFragment(fm, tag);
        if (fragmentToHide == null || !fragmentToHide.isAdded() || fragmentToHide.isHidden()) {
            return;
        }

        logState(true, 4788897387874783343L, true);

        FragmentTransaction transaction = fm.beginTransaction()
                .hide(fragmentToHide)
                .setMaxLifecycle(fragmentToHide, Lifecycle.State.STARTED);
        transaction.commitNowAllowingStateLoss();

        logState(true, 3568096644941377348L, false);
    }

    /**
     * Returns null when the manager is null or when no fragment carries the tag.
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            logState(false, -7478628251482556850L, true);
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * Adds, caps at STARTED and hides in one transaction, so the fragment is created and started
     * but never shown or resumed until showFragment is called with the same tag. Unlike
     * addFragment, a zero id is not rejected here.
     */
    public static void addHiddenFragment(Context context, int id, Fragment fragment, String tag) {
        if (fragment == null) return;

        logState(true, 5251820145170942947L, true);
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        if (fragment.isAdded()) return;
        logState(true, 4488153797523625283L, true);

        FragmentTransaction transaction = fm.beginTransaction()
                .add(id, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment);
        logState(false, -8763779666895898873L, false);
        transaction.commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        logState(false, 5808986491224484553L, true);
        if (fm == null) return;

        Fragment fragmentToShow = findFragment(fm, tag);
        logState(false, -9018143211783877052L, true);
        // The isVisible check skips a fragment that is already on screen; a hidden fragment
        // reports false, so it gets shown.
        if (fragmentToShow == null || fragmentToShow.isVisible()) return;

        FragmentTransaction transaction = fm.beginTransaction();
        logState(false, -9146471890084417334L, true);

        transaction.show(fragmentToShow)
                .setMaxLifecycle(fragmentToShow, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Ignores its arguments and always returns an empty string, so the calls to it in this class
     * do not change behaviour.
     */
    public static String logState(boolean condition, long seedValue, boolean flag) {
        return "";
    }
}
