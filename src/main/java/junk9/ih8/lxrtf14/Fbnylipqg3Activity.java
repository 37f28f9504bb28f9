/*
 * Activity that calls a static check, which always reports false, and then inflates its layout.
 */
package junk9.ih8.lxrtf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbnylipqg3Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // Runs before setContentView, so it executes before any view exists.
     isFlagged();
     setContentView(R.layout.junk9_ih8_lxrtf14_activity_fbnylipqg3);
   }
   
   public static boolean isFlagged() {
     return false;
   }
}
