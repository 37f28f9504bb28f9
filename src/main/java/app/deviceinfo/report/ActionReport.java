/*
 * Builds one JSON report of an ad or SDK action. Callers fill the fields through the setters, then
 * call toJsonObj, which writes them into the inherited jsObj next to the locale keys that the base
 * constructor already put there. Blank strings are written as "", and some keys are added only
 * under a condition. The output also holds the device maker and model, any extra collected
 * entries, and a nested property block stored as a string. A per-class MMKV flag is read and then
 * cleared during serialization, so calling toJsonObj has a lasting side effect.
 */
package app.deviceinfo.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import ad.registry.SensorsTracker;

import app.util3.JsonUtil;

import codec.StringDecoder;

import ads.config.AdSdkManager;

public class ActionReport extends JsonReportBase {
	private String codeId;
	private String actionId;
	private String taskId;
	private String className;
	private String methodName;
	private String ecpm;
	private String paramValue;
	private String returnValue;
	private String source;
	private String code;
	private String platform;
	private String extValue;
	private boolean playAgain;
  	private String requestId;
  	private Map<String,Object> collectInfo;
  	/**
  	 * An int field defaults to 0, so if setLoadSecond is never called the report still carries 0
  	 * under the load-time key.
  	 */
  	private int loadSecond;

	public String getActionId() {
		return actionId;
	}

	public String getClassName() {
		return className;
	}

	public String getCode() {
		return code;
	}

	public String getCodeId() {
		return codeId;
	}

	public Map<String, Object> getCollectInfo() {
		return collectInfo;
	}

	public void setCollectInfo(Map<String, Object> collectInfo) {
		this.collectInfo = collectInfo;
	}

	public String getEcpm() {
		return ecpm;
	}

	public String getExtValue() {
		return extValue;
	}

	public void setLoadSecond(int loadSecond) {
		this.loadSecond = loadSecond;
	}

	public String getMethodName() {
		return methodName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public String getPlatform() {
		return platform;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public String getSource() {
		return source;
	}

	public String getTaskId() {
		return taskId;
	}

	public boolean isPlayAgain() {
		return playAgain;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCodeId(String codeId) {
		this.codeId = codeId;
	}

	public void setEcpm(String ecpm) {
		this.ecpm = ecpm;
	}

	public void setExtValue(String extValue) {
		this.extValue = extValue;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setPlayAgain(boolean playAgain) {
		this.playAgain = playAgain;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	@Override
	public JSONObject toJsonObj() {
		// Any Throwable is caught below, so on failure the caller gets jsObj with only the keys
		// put before the failing step.
		try {
			jsObj.put(
			  StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isBlank(codeId)?"":codeId);
			jsObj.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isBlank(actionId)?"":actionId);
			jsObj.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isBlank(taskId) ? "":taskId);
			jsObj.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(className)? "":className);
			jsObj.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(methodName) ? "": methodName);
			// Only paramValue is URL-encoded, with the charset named by the decoded string;
			// returnValue and the other fields go in raw.
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(paramValue) ? ""
					: URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isBlank(returnValue) ? ""
					:returnValue );
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(code) ? "": code);
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isBlank(platform)? "":platform );
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isBlank(extValue) ? "" : extValue );
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(source) ? "":source );
			// playAgain is written as a JSON boolean and defaults to false, unlike the string
			// fields that become "".
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),playAgain );

			 // The ecpm key is added only when ecpm is neither null nor "", and the first-report
			 // flag below is nested inside this check, so reports without ecpm never read or clear
			 // it.
			 if(!TextUtils.isEmpty(ecpm)){
			        jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),ecpm);
			        // The flag key is a fixed prefix plus className. A null className concatenates
			        // as "null", so all such reports share one flag. The read-then-write-false
			        // order means the first call for a class reports true and later calls report
			        // false.
			        if( StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)){
                        // Flag stored per class: true until the first report, then cleared.
                        boolean leb= MMKV.defaultMMKV().decodeBool(
                            StringDecoder.decode(new byte[]{}, new byte[]{})+className,true);
			        	jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),leb);
                         MMKV.defaultMMKV().encode(
                             StringDecoder.decode(new byte[]{}, new byte[]{}) + className,false);
			        }
             }
			// requestId is optional and is left out entirely when null or empty, rather than sent
			// as "".
			if (!TextUtils.isEmpty(requestId)){
                jsObj.put(
                  StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),Build.MANUFACTURER);
			jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
			// Only values from 0 through 999 are sent. For example, 1500 or -1 drops the key,
			// while an unset field (0) is included.
			if (loadSecond >=0 && loadSecond<1000){
                jsObj.put(
                  StringDecoder.decode(new byte[]{}, new byte[]{}),loadSecond);
            }
            // collectInfo is merged after every field above, so a colliding key replaces the value
            // set earlier in this method.
            if (collectInfo !=null){
                for (Map.Entry<String,Object> entry:collectInfo.entrySet()){
                    jsObj.put(entry.getKey(),entry.getValue());
                }
            }
            // The nested block holds the preset properties plus the SDK platform name, version and
            // config model (a blank model becomes ""). It is stored as its toString text, not as a
            // nested JSON object.
            JSONObject jsonObject = SensorsTracker.getPresetProperties2();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
	        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersion());
			String model = AdSdkManager.getInstance().sdkConfig.getConfigModel();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(model) ? "" : model);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// This is the same jsObj instance on every call, so repeated calls overwrite the keys
		// again and repeat the MMKV side effect.
		return jsObj;
	}
}
