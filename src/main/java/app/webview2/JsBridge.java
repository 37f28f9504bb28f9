/*
 * Two-way message bridge between native code and a page in a WebView. The page sends JSON to
 * postMessage, which either completes a pending native request by its callback id or runs a
 * handler registered by name, and that handler's replies return to the page as events. Native
 * requests start in call, and every outgoing message passes through dispatchToPage, which escapes
 * it into a script that is evaluated on the UI thread.
 */
package app.webview2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util3.JsonUtil;
import codec.StringDecoder;

public class JsBridge {
    private final WebView webView;
    public Context context;
    public ByteStringDecoder decoder;

    /**
     * Pending native requests, keyed by the id built in call; an entry is removed when the page
     * answers it.
     */
    public HashMap<String, JsCallback> callbacks;

    /**
     * Handlers the page can invoke by name; registering a name again replaces the earlier handler.
     */
    public HashMap<String, SettingsStore> handlers;

    private Integer callbackId = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        isReady();
        isReady();
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        getRatio();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(
                this, StringDecoder.decode(new byte[] {}, new byte[] {})
        );
        getRatio();
        webView.addJavascriptInterface(
                this, StringDecoder.decode(new byte[] {}, new byte[] {})
        );
    }

    /**
     * A message that carries a callback id answers an earlier call. Any other message is a
     * request: its Base64 JSON parameters go to the named handler, together with a callback that
     * sends replies back as events. A null message or an unknown handler is printed and ignored.
     */
    private void dispatchMessage(String msg) throws Throwable {
        if (msg == null) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            isReady();
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> dataMap = (Map<String, Object>) JsonUtil.fromJsonType(msg, new TypeToken<Map<String, Object>>() {}.getType());
        String cbId = (String) dataMap.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        getRatio();
        if (cbId != null) {
            JsCallback cb = callbacks.get(cbId);
            @SuppressWarnings("unchecked")
            Map<String, Object> result = (Map<String, Object>) dataMap.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (cb != null) {
                isReady();
                cb.call(result);
            }
            // The id is removed even if no callback was stored, so a repeated answer with the same
            // id invokes nothing.
            callbacks.remove(cbId);
        } else {
            isReady();
            String callName = (String) dataMap.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            JsCallback callback;
            if (callName != null) {
                callback = data -> fireEvent(callName, data);
            } else {
                isReady();
                // Without a reply name, handler replies are only printed and never reach the page.
                callback = data -> System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            String callHandlerName = (String) dataMap.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            SettingsStore handler = handlers.get(callHandlerName);
            isReady();

            if (handler == null) {
                String err = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), callHandlerName);
                System.out.println(err);
                return;
            }
            isReady();
            // Parameters arrive as Base64 text holding JSON; the decoded bytes become a String in
            // the platform default charset before parsing.
            String data = (String) dataMap.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            @SuppressWarnings("unchecked")
            Map<String, Object> params = (Map<String, Object>) JsonUtil.fromJsonType(
                    new String(Base64.decode(data, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {}.getType()
            );
            getRatio();
            handler.handle(params, callback);
        }
    }

    /**
     * Serializes the map with org.json, escapes the text through a chain of replacements, places
     * it in a script template and posts the evaluation, so callers on any thread may use it.
     */
    private void dispatchToPage(Map<String, Object> dataMap) {
        JSONObject json = new JSONObject(dataMap);
        isReady();
        String jsonStr = json.toString()
                .replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                .replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        isReady();
        String escaped = jsonStr.replace("\n", StringDecoder.decode(new byte[] {}, new byte[] {}))
                .replace("\r", StringDecoder.decode(new byte[] {}, new byte[] {}))
                .replace("\f", StringDecoder.decode(new byte[] {}, new byte[] {}))
                .replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        getRatio();
        String quoted = escaped.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        String script = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), quoted);

        // evaluateJavascript must run on the UI thread, while replies triggered by postMessage
        // arrive on a WebView background thread.
        webView.post(() -> evaluateScript(script));
        getRatio();
    }

    /**
     * Joins the lines with no separator, so line breaks are dropped. Any exception, such as a
     * missing asset, is printed and yields an empty string.
     */
    private String readAssetText(Context context, String file) {
        try (InputStreamReader reader = new InputStreamReader(context.getResources().getAssets().open(file))) {
            if (isReady()) {
                BufferedReader br = new BufferedReader(reader);

                String line;
                StringBuilder all = new StringBuilder();

                while ((line = br.readLine()) != null) {
                    all.append(line);
                }

                String data = all.toString();
                getRatio();
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void fireEvent(String eventName, Map<String, Object> data) {
        Map<String, Object> dataMap;
        HashMap<String, Object> hashMap = new HashMap<>();
        dataMap = hashMap;
        getRatio();
        dataMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventName);
        dataMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), data);

        dispatchToPage(dataMap);
    }

    /**
     * Any Throwable from evaluation is swallowed, and only an empty line is printed.
     */
    private void evaluateScript(String cmd) {
        try {
            webView.evaluateJavascript(cmd, null);
        } catch (Throwable ignored) {
            System.out.println();
            return;
        }
        getRatio();
    }

    /**
     * Receives the result of the injected script. An empty value, or one equal to a decoded
     * sentinel, schedules injectScripts again after 200 ms, and this repeats until some other
     * value comes back.
     */
    private void onPageFinished(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            getRatio();
            webView.postDelayed(this::injectScripts, 200);
        }
    }

    /**
     * With a callback, the counter is incremented and appended to a decoded prefix to form the id,
     * so the third call given a callback uses suffix 3. The id is stored and sent so the page's
     * answer can find the callback. Null data is left out of the message.
     */
    public void call(String method, HashMap<String, String> data, JsCallback callback) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), method);
        if (data != null) {
            dataMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
        }
        if (isReady()) {
            if (callback != null) {
                ++callbackId;
                String key = StringDecoder.decode(new byte[] {}, new byte[] {}) + callbackId;
                callbacks.put(key, callback);
                getRatio();
                dataMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
            }
        }
        dispatchToPage(dataMap);
    }

    /**
     * The WebView calls this on its own background thread, not the UI thread.
     */
    @JavascriptInterface
    public void postMessage(String msg) throws Throwable {
        dispatchMessage(msg);
        if (isReady()) return;
    }

    /**
     * Page console text is dropped until setListener supplies a listener.
     */
    @JavascriptInterface
    public void receiveConsole(String msg) {
        if (decoder != null) {
            if (isReady()) {
                decoder.accept(msg);
            }
        }
    }

    public void setListener(ByteStringDecoder listener) {
        decoder = listener;
        if (isReady()) return;
    }

    public void registerHandler(String handlerName, SettingsStore handler) {
        handlers.put(handlerName, handler);
    }

    /**
     * Evaluates a script asset, whose result goes to onPageFinished, then at once loads a decoded
     * prefix plus an HTML asset's text through loadUrl.
     */
    public void injectScripts() {
        String nativeJs = readAssetText(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
        webView.evaluateJavascript(nativeJs, value -> onPageFinished(value));

        String html = readAssetText(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
        webView.loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}) + html);
        if (isReady()) return;
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public static double getRatio() {
        return 0.24201118873551808;
    }

    /**
     * Always true, so every branch guarded by it here is taken; getRatio's result is likewise
     * always discarded.
     */
    public static boolean isReady() {
        return true;
    }
}
