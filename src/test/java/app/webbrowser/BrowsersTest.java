package app.webbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import ad.registry.AdFacade;
import ads.config.AdSdkManager;
import ads.model.UserInfoResponse;
import app.module.WebFragmentModule;
import app.web.fragment.CommonWebFragment;
import app.webbridge.WebBridge;
import app.webbrowser.main.ui.announcement.AnnouncementActivity;
import cn.talrolor.promotion.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The browsers load their page under its toolbar, pick files for it, keep its links and close.
 * The page config and the url are read under the same hidden key (""), so the url that
 * AdFacade.openWebView hands on is parsed as the config JSON (WebBrowserActivity.readIntentData,
 * BrowserActivity.readIntentExtras) and the screen stops there; a value that is both opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {

    private static final String URL = "http://127.0.0.1:8080/rules";
    private static final String PAGE = "{\"toolbar\":{\"title\":\"Rules\"},\"buttonInfo\":{\"hasClose\":true}}";

    private static Intent openedByAdFacade(int type, Class<?> browser) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AdFacade.openWebView(type, URL, "Rules", from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(browser.getName(), started.getComponent().getClassName());
        assertEquals(URL, started.getStringExtra(""));
        return started.putExtra("", PAGE);
    }

    @Test
    public void x5BrowserLoadsThePageWithItsToolbarPicksFilesKeepsLinksAndCloses() {
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, openedByAdFacade(0, WebBrowserActivity.class)).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals("Rules", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.close_iv).getVisibility());

        Uri[][] chosen = new Uri[1][];
        assertTrue(web.getWebChromeClient().onShowFileChooser(page.getWebView(), uris -> chosen[0] = uris, null));
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(10000, picker.requestCode);
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        assertEquals(Uri.parse("content://media/7"), chosen[0][0]);

        // The schemes the page keeps are hidden (""), so every link stays in the page.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.getWebView(), "http://127.0.0.1:8080/next"));
        assertEquals("http://127.0.0.1:8080/next", web.getLastLoadedUrl());

        page.findViewById(R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void systemBrowserLoadsThePageAndClosesFromTheToolbar() {
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, openedByAdFacade(1, BrowserActivity.class)).setup().get();
        assertEquals(PAGE, shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals("Rules", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        page.findViewById(R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
    }

    /** Signed out, the recreated browsers then close, as after a restart without a session. */
    @Test
    public void browsersLoadTheirAddressAgainWhenRecreated() {
        ActivityController<WebBrowserActivity> x5 = Robolectric.buildActivity(WebBrowserActivity.class, openedByAdFacade(0, WebBrowserActivity.class)).setup();
        assertEquals(PAGE, shadowOf(x5.recreate().get().getWebView()).getLastLoadedUrl());
        ActivityController<BrowserActivity> system = Robolectric.buildActivity(BrowserActivity.class, openedByAdFacade(1, BrowserActivity.class)).setup();
        assertEquals(PAGE, shadowOf(system.recreate().get().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void interceptingBrowsersTakeOnlyTheBackKey() {
        String intercept = "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}";
        Activity x5 = Robolectric.buildActivity(WebBrowserActivity.class, openedByAdFacade(0, WebBrowserActivity.class).putExtra("", intercept)).setup().get();
        Activity system = Robolectric.buildActivity(BrowserActivity.class, openedByAdFacade(1, BrowserActivity.class).putExtra("", intercept)).setup().get();
        for (Activity page : new Activity[]{x5, system}) {
            assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
            assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertFalse(page.isFinishing());
        }
    }

    @Test
    public void webPageShowsThePagesTitleAndProgressAndLoadsItsAddressAgainWhenRecreated() {
        ActivityController<WebPageActivity> controller = Robolectric.buildActivity(WebPageActivity.class, new Intent().putExtra("", "{}")).setup();
        WebPageActivity page = controller.get();
        android.webkit.WebView web = WebPageActivity.getWebView(page);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Notice");
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        assertEquals("Notice", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(60, ((ProgressBar) page.findViewById(R.id.tbsProgress)).getProgress());

        assertEquals("{}", shadowOf(WebPageActivity.getWebView(controller.recreate().get())).getLastLoadedUrl());
    }

    @Test
    public void announcementIgnoresBackComesBackOverOtherScreensAndClosesFromItsButton() {
        Activity notice = Robolectric.buildActivity(AnnouncementActivity.class, new Intent().putExtra("", URL)).setup().get();
        assertEquals(URL, shadowOf((android.webkit.WebView) notice.findViewById(R.id.web_view)).getLastLoadedUrl());
        notice.onBackPressed();
        assertFalse(notice.isFinishing());

        Robolectric.buildActivity(Activity.class).create();
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());

        notice.findViewById(R.id.iv_close).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void webTabFragmentLoadsItsPageOnceSignedInWithTheWebBridge() {
        UserInfoResponse session = new UserInfoResponse();
        UserInfoResponse.ResExt ext = session.new ResExt();
        ext.setToken("token");
        session.setExt(ext);
        AdSdkManager.getInstance().setTokenModel(session);
        WebFragmentModule module = new WebFragmentModule();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"web\",\"url\":\"" + URL + "\",\"ext\":" + PAGE + "}", QfqModuleConfig.class));

        CommonWebFragment fragment = (CommonWebFragment) module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The module's url and ext go under the same hidden key: the page gets the ext.
        ShadowWebView web = shadowOf(fragment.getWebView());
        assertEquals(fragment.getArguments().getString(""), web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("") instanceof WebBridge);
    }

    @After
    public void signOut() {
        AdSdkManager.getInstance().setTokenModel(null);
    }
}
