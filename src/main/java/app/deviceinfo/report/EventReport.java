/*
 * Builds a named event report. toJsonObj builds the shared preset-property block, adds the SDK
 * platform, version and config model, and then fills in caller-supplied sensorData keys that are
 * not yet present. The block is stored as a string under one key, with eventName under another, in
 * the inherited jsObj.
 */
package app.deviceinfo.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ad.registry.SensorsTracker;

import app.util3.JsonUtil;

import codec.StringDecoder;

import ads.config.AdSdkManager;

public class EventReport extends JsonReportBase {

	private JSONObject sensorData;
	private String eventName;

	// Copies the keys of jsTo into jsonSrc, without overwriting existing ones.
	private JSONObject writeToJson(JSONObject jsonSrc, JSONObject jsTo) {
		if (jsTo != null) {
			try {
				Iterator<String> keys = jsTo.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					Object json = jsTo.opt(key);
					if (!jsonSrc.has(key)) {
						jsonSrc.put(key, json);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return jsonSrc;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setSensorData(JSONObject sensorData) {
		this.sensorData = sensorData;
	}

	@Override
	public JSONObject toJsonObj() {
		try {
			JSONObject jsonObject = SensorsTracker.getPresetProperties2();
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
	        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersion());
			String model = AdSdkManager.getInstance().sdkConfig.getConfigModel();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(model) ? "" : model);
			// Merging after the SDK fields means sensorData cannot override the platform, version
			// or model values.
			writeToJson(jsonObject,sensorData);
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
			// A null eventName removes the key instead of storing null, as with any null put on
			// Android's JSONObject.
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return  jsObj;
	}

}
