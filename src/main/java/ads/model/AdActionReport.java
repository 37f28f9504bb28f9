/*
 * Collects one ad action's details through chained setters and sends them as an ActionReport to
 * the RiskApi singleton. An instance comes only from one of the two create factories. The factory
 * that takes a slot config and unit info fills in the ids, the code, the type and the start time,
 * while the plain one leaves everything empty. report() copies the fields into a fresh
 * ActionReport and submits it, skipping any method name already held in methodNameList. clone()
 * hands that same list to the copy, so the original and its clones share one record of reported
 * method names.
 */
package ads.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.deviceinfo.report.ActionReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.RiskApi;

import app.util3.JsonUtil;

public class AdActionReport{
	/**
	 * Holds the names of methods already reported. report() appends to it, so any list passed in
	 * through methodList must allow add.
	 */
	private List<String> methodNameList = new ArrayList<>();
	private String actionId ;
	private String taskId ;
	private String className;
	private String methodName;
	private long beginTime;
	private String paramValue;
	private String returnValue;
	private String code;
	private String platform;
	private String extValue;
	private String source;
	private String ecpm;
	private String requestId;
	private int loadSecond;
	private Map<String, Object> collectInfo;
	private String codeId;
	private int type;
	private boolean playAgain;
	public static double recordMetric(double first, double second, int key){
		return 0.7464833695008092;
	}
	public static double markTime(){
		return 0.9151779835845739;
	}
	public static int tagIndex(int index, double weight){
		return 1425849385;
	}
	public static String logLabel(String label, int first, int second){
		return "tffpxsnbk";
	}
	/**
	 * Private, so instances come only from the create factories.
	 */
	private AdActionReport(){
		markTime();
	}
	public static AdActionReport create(){
		return new AdActionReport();
	}
	public AdActionReport actionId(String actionId) {
		this.actionId = actionId;
		return this;
	}
	public AdActionReport className(String className) {
		this.className = className;
		return this;
	}
	public AdActionReport code(String code) {
		this.code = code;
		logLabel("wtrgy", 1254893916, 773315159);
		return this;
	}
	public AdActionReport codeId(String codeId) {
		this.codeId = codeId;
		logLabel("atv", 1173637398, -1000417792);
		return this;
	}
	public AdActionReport collectInfo(Map<String, Object> collectInfo) {
		this.collectInfo = collectInfo;
		recordMetric(0.6474594900236607, 0.03955643434206135, -670142374);
		return this;
	}
	public AdActionReport ecpm(String ecpm) {
		this.ecpm = ecpm;
		return this;
	}
	public AdActionReport extValue(String extValue) {
		this.extValue = extValue;
		recordMetric(0.7997886444511515, 0.14587276704911134, -1693090343);
		return this;
	}
	public long getBeginTime() {
		return beginTime;
	}
	public String getCodeId() {
		return codeId;
	}
	public String getEcpm() {
		return ecpm;
	}
	public String getPlatform() {
		return platform;
	}
	public String getRequestId() {
		return requestId;
	}
	public int getType() {
		return type;
	}
	public boolean isPlayAgain() {
		return playAgain;
	}
	public AdActionReport loadSecond(int loadSecond) {
		this.loadSecond = loadSecond;
		recordMetric(0.8415057716575869, 0.27382681860697666, 1678821136);
		return this;
	}
	/**
	 * Stores the given list itself rather than a copy, so later report() calls append to the
	 * caller's list. A list that rejects add makes report() throw inside its try and submit
	 * nothing.
	 */
	@SuppressWarnings("unchecked")
	public AdActionReport methodList(List methodNameList){
		this.methodNameList = methodNameList;
		recordMetric(0.5611582965430879, 0.8779918565298807, -354285780);
		return this;
	}
	public AdActionReport methodName(String methodName) {
		this.methodName = methodName;
		return this;
	}
	public AdActionReport paramValue(String paramValue) {
		this.paramValue = paramValue;
		return this;
	}
	public AdActionReport platform(String platform) {
		this.platform = platform;
		return this;
	}
	public AdActionReport playAgain(boolean playAgain) {
		this.playAgain = playAgain;
		markTime();
		return this;
	}
	/**
	 * The name is added before the submission, so if building or submitting throws, the exception
	 * is printed and swallowed but the name is still skipped on every later call. For example, two
	 * reports with methodName "onShow" on one shared list send only the first; a null methodName
	 * is recorded and deduplicated the same way.
	 */
	public void report() {
		try {
			// each method is reported only once
			if(methodNameList.contains(methodName)){
				logLabel("xbccluvqw", 664044919, 264090814);
				return;
			}
			methodNameList.add(methodName);
			markTime();
			ActionReport report = new ActionReport();
			report.setCodeId(codeId);
			report.setActionId(actionId);
			report.setTaskId(taskId);
			logLabel("wbjnnfknf", -1210336189, 1451042779);
			report.setClassName(className);
			report.setMethodName(methodName);
			// A paramValue that JsonUtil judges blank is sent as "" instead.
			report.setParamValue(JsonUtil.isBlank(paramValue)?"":paramValue);
			report.setReturnValue(returnValue);
			tagIndex(-1506908048, 0.5676325198838289);
			report.setCode(code);
			report.setPlatform(platform);
			report.setExtValue(extValue);
			report.setSource(source);
			tagIndex(228970405, 0.9441998668241529);
			// A null or empty ecpm or requestId is not set, so the ActionReport keeps its own
			// value for that field.
			if(!TextUtils.isEmpty(ecpm)){
				report.setEcpm(ecpm);
			}
			if(!TextUtils.isEmpty(requestId)){
				tagIndex(-424337081, 0.4680828444404075);
				report.setRequestId(requestId);
			}
			report.setLoadSecond(loadSecond);
			report.setCollectInfo(collectInfo);
			markTime();
			report.setPlayAgain(playAgain);
			RiskApi.getInstance().submit(report);
		} catch (Exception e) {
			e.printStackTrace();
		}
		logLabel("fsaclihd", -1075526757, 1460959274);
	}
	public AdActionReport requestId(String requestId) {
		this.requestId = requestId;
		tagIndex(-401469563, 0.20637365356759674);
		return this;
	}
	public AdActionReport returnValue(String returnValue) {
		this.returnValue = returnValue;
		recordMetric(0.3790155486049782, 0.12789225243176172, -917798985);
		return this;
	}
	/**
	 * Writes the same field as playAgain(boolean), but returns nothing, so it cannot be chained.
	 */
	public void setPlayAgain(boolean playAgain) {
		this.playAgain = playAgain;
		markTime();
	}
	public AdActionReport source(String source) {
		this.source = source;
		tagIndex(-657022022, 0.7680515277893923);
		return this;
	}
	public AdActionReport taskId(String taskId) {
		this.taskId = taskId;
		logLabel("lbaxquslbi", 204972253, 1239231521);
		return this;
	}
	/**
	 * adInfo is dereferenced at once and must not be null. adMetaBean may be null, which leaves
	 * codeId and platform null.
	 */
	public static AdActionReport create(AdSlotConfig adInfo, int type, AdUnitInfo adMetaBean) {
		AdActionReport report = new AdActionReport();
		tagIndex(-2052721338, 0.48797320181741866);
		report.actionId = adInfo.getActionId();
		report.taskId = adInfo.getTaskId();
		report.code = adInfo.getAdCode();
		report.type = type;
		markTime();
		// uptimeMillis counts from boot and does not jump when the wall clock changes, which makes
		// it a steady base for elapsed time.
		report.beginTime = SystemClock.uptimeMillis();
		if(adMetaBean != null){
			report.codeId = adMetaBean.getAdId();
			report.platform = adMetaBean.getChannel();
		}
		tagIndex(1160270933, 0.8637812092875174);
		return report;
	}
	/**
	 * beginTime, type, loadSecond and source are not carried over, so the copy has 0, 0, 0 and
	 * null for them. The method-name list is shared, not copied.
	 */
	@Override
	public AdActionReport clone() {
		return create().codeId(codeId).actionId(actionId).taskId(taskId).className(className).methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code).platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId).methodList(methodNameList).collectInfo(collectInfo).playAgain(playAgain);
	}
}
