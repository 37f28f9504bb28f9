/*
 * Activity that sets its layout and then calls a static getter that returns a fixed integer.
 */
package junk9.ih8.lxrtf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mirsiv1Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.junk9_ih8_lxrtf14_activity_mirsiv1);
     getCode();
   }
 
   /**
    * Returns the same value on every call.
    */
   public static int getCode() {
     return 77877399;
   }

}
