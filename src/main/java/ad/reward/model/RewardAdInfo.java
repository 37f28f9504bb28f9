/*
 * Holds the description of a reward ad: flat text and number fields plus six optional nested
 * objects for its buttons and related settings, all filled from a JSONObject by jsonToObject. Each
 * field is written only when the object has its key; otherwise it keeps its current value, so a
 * new instance keeps its defaults of 0 or null. A nested object is created only when its key holds
 * a JSON object, and its own fields are then filled with the same has-then-read pattern. The
 * constantFloat calls inside the constructor and jsonToObject discard their results and change no
 * state.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Every field type and every nested type is Serializable. The three non-static nested types also
 * hold a reference to the RewardAdInfo that created them, so serializing one of them also writes
 * that enclosing instance.
 */
public class RewardAdInfo implements Serializable{

	/**
	 * Starts at 0 and stays 0 unless jsonToObject finds its key. noCache works the same way, while
	 * the other numeric fields rely on Java's default of 0.
	 */
	public int noIntercept = 0;
	
	public String iconUrl;
	
	public String fromUrl;
	
	public String title;
	
	public String desc;
	
	public int hasReward;
	
	public String rewardUnit;
	
	public String rewardCount;
	
	public String adCode;
	
	public int noCache = 0;
	
	public String channel;
	
	public String coinDesc;

	public String taskId;
	
	public String actionId;
	
	public int adType;
	
	/**
	 * These six references stay null until jsonToObject meets a JSON object under the matching
	 * key, so callers must null-check each one before reading its fields.
	 */
	public TopCloseButton topCloseButton;
	
	public BounceAdInfo bounceAdInfo;
	
	public TopButtonInfo topButtonInfo;
	
	public ExtraButton extraButton;
	
	public BottomButtonInfo bottomButtonInfo;
	
	public CloseButton closeButton;
	
	/**
	 * A non-static inner class, so each instance is bound to an enclosing RewardAdInfo;
	 * jsonToObject supplies that instance implicitly through this when it calls new.
	 */
	public class BounceAdInfo implements Serializable{
		
		public int noCode;
		
		public int delay;
		
		// Returns a fixed value; has no other effect.
		public static String emptyText(int first, int second, float factor){
			return "";
		}
		
		/**
		 * Ignores its arguments, as do the other static helpers in these nested types.
		 */
		public static int constantInt(int value, boolean flag){
			return -2136985545;
		}
		
		public static long constantLong(boolean flag, String text, boolean otherFlag, double factor){
			return -530145936657171357L;
		}
		
		public static double constantDouble(String text, long value){
			return 0.2565070727380133;
		}
		
		public static String blankText(){
			return "";
		}
		
	}
	
	/**
	 * Also non-static, so it is bound to its enclosing instance just like BounceAdInfo.
	 */
	public class TopButtonInfo implements Serializable{
		
		public int multipleCount;
		
		public String text;
		
		public String data;
		
		public int isVideo;
		
		// Returns a fixed value; has no other effect.
		public static float presetFloat(boolean flag, long first, long second){
			return 0.2133165F;
		}
		
		public static String emptyCaption(String first, String second, long value){
			return "";
		}
		
	}
	
	public class BottomButtonInfo implements Serializable{
		
		public String text;
		
		public int hasTimer;
		
		public int time;
		
		public String text1;
		
		public String text2;
		
		public String data;
		
		// Returns a fixed value; has no other effect.
		public static double fixedDouble(double value, int count, float first, float second){
			return 0.519561961894384;
		}
		
		public static long fixedLong(double value, float factor, int count, String text){
			return -7240759281823960634L;
		}
		
		public static boolean alwaysTrue(long first, long second, double value){
			return true;
		}
		
		public static int fixedInt(int count, long value){
			return -112375654;
		}
		
		public static String blankLabel(boolean flag){
			return "";
		}
	}

	/**
	 * Static nested type, so unlike the three above it can be created without an enclosing
	 * RewardAdInfo.
	 */
	public static class TopCloseButton implements Serializable{
		
		public int time;
		
		public String data;
		
		// Return fixed values or do nothing.
		public static String emptyLabel(int count, long value, double factor, float scale){
			return "";
		}
		
		public static float fixedFloat(float value, String text){
			return 0.8899149F;
		}
		
		public static void noOp(float value, int count, double factor){}
		
		public static void idle(){}
		
	}
	
	public static  class ExtraButton implements Serializable{
		
		public String data;
		
		public String text;
		
		// Returns a fixed value; has no other effect.
		public static boolean alwaysFalse(boolean flag, long first, long second){
			return false;
		}
		
	}
	
	public static class CloseButton implements Serializable{
		
		public int visible;
		
		public int time;
		
		public String data;
		
		// Returns a fixed value; has no other effect.
		public static int presetInt(int count, float factor, double value){
			return 1437331316;
		}
		
	}
	
	/**
	 * The discarded constantFloat result leaves the field initializers as the only source of the
	 * starting state.
	 */
	public RewardAdInfo() {
		constantFloat(true, -1534994437);
	}
	
	// Copies the fields present in the JSON object into this instance.
	public void jsonToObject(JSONObject obj){
		// Every key comes from StringDecoder.decode, called once for has and again, with the same
		// arguments, for the read. A missing key leaves the field untouched, so a second call on a
		// filled instance overwrites only the keys present in the new object. A null obj throws
		// NullPointerException at this first has call.
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			// constantFloat only returns a value, and that value is dropped here and at each later
			// call, so these calls never change which fields get set.
			constantFloat(true, -1718563758);
			// optString turns a non-string value such as a number into its text form, so a numeric
			// JSON value still yields a string here.
			this.iconUrl = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			// org.json's optInt gives 0 instead of throwing when the value cannot be read as a
			// number. For example, a non-numeric string under this key sets noIntercept to 0.
			this.noIntercept = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		constantFloat(true, -2118646680);
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.fromUrl = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			constantFloat(true, -1720053260);
			this.title = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.hasReward = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		constantFloat(true, 1487960756);
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.desc = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			constantFloat(true, -1439057246);
			this.rewardUnit = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.rewardCount = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		constantFloat(false, 2129683082);
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.adCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			constantFloat(false, 1373440988);
			this.channel = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		constantFloat(true, -311216701);
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			constantFloat(true, 1712742261);
			this.adType = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.coinDesc = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		constantFloat(false, -1272581172);
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			this.noCache = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Checking has is not enough for nested objects. optJSONObject returns null when the value
		// is not a JSON object, for example a string or a number, and in that case topButtonInfo
		// keeps its earlier value.
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			constantFloat(true, -889137602);
			JSONObject jcloser = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(jcloser != null){
				// A fresh instance replaces any earlier one before its fields are read. Nested
				// fields missing from this JSON therefore fall back to 0 or null instead of
				// keeping values from a previous call.
				this.topButtonInfo = new TopButtonInfo();
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					constantFloat(false, -1062590968);
					// Without this, the name still refers to the same field that was assigned just
					// above.
					topButtonInfo.multipleCount = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.text = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					constantFloat(false, 1538006690);
					topButtonInfo.data = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					topButtonInfo.isVideo = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		constantFloat(false, 1303721474);
		
		// Uses the same guard pattern for closeButton. Its visible and time fields are read as
		// integers, so a non-numeric value gives 0.
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject jcloser = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(jcloser != null){
				this.closeButton = new CloseButton();
				constantFloat(true, -1088549889);
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.closeButton.visible = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				constantFloat(false, 1320837834);
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.closeButton.time = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					constantFloat(true, 2127589160);
					this.closeButton.data = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		
		// Same pattern for topCloseButton. time is read with optInt and data with optString.
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject jcloser = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(jcloser != null){
				constantFloat(false, 1293634630);
				this.topCloseButton = new TopCloseButton();
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.topCloseButton.time = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				constantFloat(true, -1219875895);
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.topCloseButton.data = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		
		// Same pattern for extraButton. Both of its fields are strings, so a number under either
		// key is stored as text.
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			constantFloat(false, -2049995878);
			JSONObject jcloser = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(jcloser != null){
				this.extraButton = new ExtraButton();
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					constantFloat(false, -2077261288);
					this.extraButton.data = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.extraButton.text = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		constantFloat(true, 1467829086);
		
		// The bottom button carries six fields. Any of them whose keys are absent stay at 0 or
		// null on the newly created instance.
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject jcloser = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(jcloser != null){
				this.bottomButtonInfo = new BottomButtonInfo();
				constantFloat(true, -956957750);
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.bottomButtonInfo.text = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					constantFloat(false, -1097608470);
					this.bottomButtonInfo.data = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.bottomButtonInfo.hasTimer = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				constantFloat(false, -255428818);
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.bottomButtonInfo.time = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					constantFloat(false, -523847458);
					this.bottomButtonInfo.text1 = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.bottomButtonInfo.text2 = jcloser.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				
			}
		}
		
		// Last nested object. noCode and delay are read with optInt, so non-numeric values become
		// 0.
		if(obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			JSONObject jcloser = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if(jcloser != null){
				constantFloat(false, -1001119413);
				this.bounceAdInfo = new BounceAdInfo();
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.bounceAdInfo.noCode = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				if(jcloser.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					this.bounceAdInfo.delay = jcloser.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
		// Has no effect, so the method ends with the instance holding whatever the checks above
		// assigned.
		constantFloat(false, 2032245984);
		
	}
	
	// Returns a fixed value; has no other effect.
	public static float constantFloat(boolean flag, int value){
		// Ignores both arguments. Callers in this class drop the result.
		return 0.7882302F;
	}
	
}
