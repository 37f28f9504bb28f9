/*
 * Inflates one layout when it is created, after an argument-free call to sampleWeight whose value
 * is discarded. The three sampling methods each return a fixed number and share no state.
 */
package junk1.ouoa1.dlsvqsmeiuh65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjqpn1Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sampleWeight();
        this.setContentView(R.layout.junk1_ouoa1_dlsvqsmeiuh65_activity_kjqpn1);
    }

    public static float sampleWeight()
    {
        return 0.15693533f;
    }

    public static float sampleRate()
    {
        return 0.513857f;
    }

    public static long sampleSeed()
    {
        return 4966507648926840357L;
    }
}
