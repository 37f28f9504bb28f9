/*
 * A RadioButton that Base64-decodes its text before showing it: every setText call goes through
 * Base64Utils.decodeStr, and the decoded string is handed to RadioButton. The constructors chain
 * down to the four-argument form, which is the only one that calls the superclass.
 */
package plib.core.common.widget.decode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class DeRadioButton extends RadioButton {
    public DeRadioButton(Context context) {
        this(context, null);
        seedOf(1235403607);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Each call decodes again, so the text must be passed in encoded form every time; passing
        // back the already-decoded text from getText would decode it a second time.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        logEvent("ulookrd", 8087534021338977868L, 74500169, -7029566791666757408L);
    }

    public DeRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        checkValue("pme", "tfgqpxjiq");
    }

    public DeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkValue("xvdmvu", "pfgoadbk");
    }

    public DeRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkValue("xufan", "nqbikwk");
    }

    public static void logEvent(String scopeTag, long samplingThreshold, int bufferSize, long stateCode) {
    }

    public static boolean checkValue(String first, String second) {
        return true;
    }

    public static long seedOf(int code) {
        return -4736810600371334419L;
    }
}
