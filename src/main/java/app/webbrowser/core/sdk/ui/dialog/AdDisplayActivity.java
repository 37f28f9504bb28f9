/*
 * Shows one splash ad in a bare activity and finishes once the ad can't be loaded or its callback
 * reports a click, dismissal or error. onCreate fills four fields (interaction type, ad code,
 * action id and task id) from the launching intent, or from the saved bundle after recreation, and
 * then calls showAd. showAd packs them into an AdSlotConfig and asks AdManager2's config to load a
 * SplashAd for this activity. onSaveInstanceState writes the same four fields so that a recreated
 * activity builds the same request.
 */
package app.webbrowser.core.sdk.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.model.AdSlotConfig;
import app.webbrowser.core.AppResources;

import ads2.AdManager2;
import ads2.SplashAd;

import codec.StringDecoder;

public class AdDisplayActivity extends Activity {
    /**
     * These are the request parameters for the ad, kept as fields so that onSaveInstanceState can
     * persist them.
     */
    private String adCode; private String actionId; private String taskId; private int interactionType; @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is overridden before super.onCreate. A null bundle means a fresh launch,
        // so values come from the intent, and interaction type defaults to 1 when its extra is
        // absent.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out); super.onCreate(savedInstanceState); if (null == savedInstanceState) {
            Intent intent = getIntent(); interactionType = intent.getIntExtra(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }), 1); adCode = intent.getStringExtra(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })); actionId = intent.getStringExtra(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })); taskId = intent.getStringExtra(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })); } else {
            // On recreation the values come back from the bundle, where a missing int reads as 0
            // rather than 1.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })); adCode = savedInstanceState.getString(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })); actionId = savedInstanceState.getString(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })); taskId = savedInstanceState.getString(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })); } showAd(); } private void showAd() {
        // A null SplashAd means there is nothing to show, so the activity finishes at once instead
        // of staying on screen empty.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode); AdSlotConfig request = builder.interactionType(interactionType).actionId(actionId).taskId(taskId).build(); SplashAd splashAd = AdManager2.getConfig().loadSplash(request, AdDisplayActivity.this); if (splashAd == null) { finish(); return; }
            // The activity only lives as long as the ad is on screen.
            splashAd.showSplash(new SplashAd.SplashCallback() { @Override public void onAdShow() { return; } @Override public void onAdClicked() { AdDisplayActivity.this.finish(); } @Override public void onDismiss() { AdDisplayActivity.this.finish(); } @Override public void onError(int i, String m) { AdDisplayActivity.this.finish(); } }); }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's else branch, or a recreated activity
        // loads its ad with missing values.
        outState.putInt(StringDecoder.decode(new byte[] {
                }, new byte[] {
                }), interactionType); outState.putString(StringDecoder.decode(new byte[] {
                }, new byte[] {
                }), adCode); outState.putString(StringDecoder.decode(new byte[] {
                }, new byte[] {
                }), actionId); outState.putString(StringDecoder.decode(new byte[] {
                }, new byte[] {
                }), taskId); super.onSaveInstanceState(outState); }
}
