/*
 * Base for all JSON reports. The constructor creates jsObj and seeds it with the default locale's
 * country and language, and each subclass adds its own fields to that same object in toJsonObj. A
 * private helper builds a separate client-info object from AdSdkManager getters and the locale,
 * with blank values written as "".
 */
package app.deviceinfo.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.SystemUtils;
import app.util3.JsonUtil;

import codec.StringDecoder;

import ads.config.AdSdkManager;

public abstract class JsonReportBase {
	/**
	 * It is public and mutable, so each subclass writes straight into it and returns this instance
	 * from toJsonObj.
	 */
	public JSONObject jsObj;
	public JsonReportBase() {
		jsObj = new JSONObject();
		// A failure while seeding the locale keys is swallowed, leaving jsObj empty but never
		// null.
		try {
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale
					.getDefault().getCountry());
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale
					.getDefault().getLanguage());

		} catch (Exception e) {
		}
	}

	private JSONObject toGenernalJsonObj() {
		JSONObject clientInfo = new JSONObject();
		try {
			// Each getter is called twice, once for the blank check and once for the value, and a
			// blank result is written as "".
			clientInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager
					.getInstance().getToken2()) ? "" : AdSdkManager
					.getInstance().getToken2());
			clientInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager
					.getInstance().getAppId()) ? "" : AdSdkManager
					.getInstance().getAppId());
			clientInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkManager
					.getInstance().getChannel()) ? "" : AdSdkManager
					.getInstance().getChannel());
			clientInfo.put(
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					JsonUtil.isBlank(SystemUtils.getVersionName(AdSdkManager
							.getInstance().getContext())) ? "" : SystemUtils
							.getVersionName(AdSdkManager.getInstance()
									.getContext()));
			clientInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager
					.getInstance().getPlatformName());
			clientInfo.put(
			  StringDecoder.decode(new byte[]{}, new byte[]{}),
					JsonUtil.isBlank(AdSdkManager.getInstance().getOaid()) ? "" :AdSdkManager.getInstance().getOaid());

			clientInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale
					.getDefault().getCountry()); 
			clientInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale
					.getDefault().getLanguage());
		} catch (JSONException e) {
		}
		return clientInfo;
	}

	/**
	 * Implementations fill jsObj and return it, catching their own errors rather than throwing.
	 */
	public abstract JSONObject toJsonObj();
}
