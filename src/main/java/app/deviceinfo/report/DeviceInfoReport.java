/*
 * Builds a device-information report on top of the base locale keys. toJsonObj takes the SDK
 * context and writes the OS level, package name, screen size, maker, model, system setting, OAID,
 * two stored counters, network link and install data, and the WebView user agent. Device status is
 * added only when a check on the SDK ext info fails. Caller-supplied ext entries are merged
 * without overriding anything, and the nested preset-property block is attached last as a string.
 */
package app.deviceinfo.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.util3.DeviceStatus;
import app.util.DisplayUtils;
import app.util3.NetworkUtils2;
import app.util3.PreferenceHelper;
import app.util3.SystemUtils;
import app.util3.PackageInfoHelper;
import app.util3.JsonUtil;

import codec.StringDecoder;

import ads.config.AdSdkManager;

import ad.registry.SensorsTracker;

public class DeviceInfoReport extends JsonReportBase {

    private String oaid;
	private Map<String, Object> ext;

	public DeviceInfoReport() {
		super();
	}

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
	public JSONObject toJsonObj() {
		try {
			// If the context is null, context.getPackageName throws, and the outer catch returns
			// jsObj with only the keys put so far.
			Context context=AdSdkManager.getInstance().getContext();
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.getDefaultEmptyString(context));
	        // The SDK level and the screen width and height are turned into strings with "" +
	        // value, so they arrive as JSON strings, not numbers.
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+ Build.VERSION.SDK_INT);
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+ DisplayUtils.getScreenWidth(context));
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+ DisplayUtils.getScreenHeight(context));
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.getSystemSetting(context));
	        String oaidV=this.oaid;
	        // Android's JSONObject.put with a null value removes the mapping, so when oaid is
	        // unset the key is absent rather than null.
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),oaidV);

	        // Both counters default to 0 when the preference has never been stored.
	        int reft = PreferenceHelper .getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),reft);

	        int rtyt = PreferenceHelper.getInt(context,StringDecoder.decode(new byte[]{}, new byte[]{}),0);
	        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rtyt);
	        NetworkUtils2.addLinkProperties(context,jsObj);
			PackageInfoHelper.fillInstallInfo(context, jsObj);

			// Read the default User-Agent of a WebView.
			try {
	            WebView webView = new WebView(context);
			    WebSettings userAget=webView.getSettings();

			    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAget.getUserAgentString());
	            webView.destroy();
			} catch (Throwable e) {
			}
			
			if (!SystemUtils.isInAssetList(context, AdSdkManager.getInstance().getExtInfo())) {
				DeviceStatus.addDeviceStatus(context, jsObj);
			}
			// Unlike collectInfo in ActionReport, ext entries are added only for keys not already
			// present, so they cannot replace the device fields above.
			if (ext !=null){
			    for(Map.Entry<String,Object> entry:ext.entrySet()){
			        if (!jsObj.has(entry.getKey())){
                        jsObj.put(entry.getKey(),entry.getValue());
                    }
                }
            }

                JSONObject jsonObject = SensorsTracker.getPresetProperties2();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
	        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersion());
			String model = AdSdkManager.getInstance().sdkConfig.getConfigModel();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(model) ? "" : model);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return jsObj;
	}

}
