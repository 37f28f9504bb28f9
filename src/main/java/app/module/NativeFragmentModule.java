/*
 * Supplies the native tab module, whose fragment is a UserCenterFragment created from a Bundle
 * holding two integer entries, both set to 65. The static helpers below return fixed values and
 * have no other effect.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import codec.StringDecoder;
import app.reward.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NativeFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Both entries are written before newInstance so the fragment receives them as its
        // arguments.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        prepareArgs();
        return UserCenterFragment.newInstance(bundle);
    }

    public static void prepareArgs() {
    }

    public static float ratio(double d, int i) {
        return 0.035122573F;
    }

    public static long seedOf(double d) {
        return -1035540469882031201L;
    }

    public static boolean matches(boolean z, boolean z1) {
        return false;
    }
}
