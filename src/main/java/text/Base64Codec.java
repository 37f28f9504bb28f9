package text;

import android.content.Context;
import android.text.style.ImageSpan;

/**
 * An icon (drawable resource) shown inside a text, aligned on the text's baseline.
 */
public class Base64Codec extends ImageSpan {

    public Base64Codec(Context context, int resourceId) {
        super(context, resourceId, ImageSpan.ALIGN_BASELINE);
    }
}
