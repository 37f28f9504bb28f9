/*
 * Empty AppCompat activity: it sets no layout and overrides no lifecycle method.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

    public static long recordMessageEvent(float value, boolean flag) {
        return -2237239897098090232L;
    }
}
