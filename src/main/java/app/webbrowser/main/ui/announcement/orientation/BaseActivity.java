package app.webbrowser.main.ui.announcement.orientation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import app.webbrowser.main.AppResources;

/**
 * Base of the web pages (WebBrowserActivity, BrowserActivity, WebPageActivity, AnnouncementActivity):
 * keeps a reference to itself and closes with a fade.
 */
public class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
    }

    /** Fade transition for the page that is closing. */
    public void fadeTransition() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    public void finishWithAnimation() {
        finish();
        fadeTransition();
    }
}
