package ad.reward.model;

import java.io.Serializable;

/**
 * Content of a red-packet popup (PackPopActivity, PackPop2Activity, TakePopActivity): the title and
 * texts, the ad slot, and the open (top) and close buttons with the actions they hand on.
 */
public class RewardPackInfo implements Serializable {

	public String title;

	public String text1;

	public String text2;

	public String text3;

	public String adCode;

	public String fromUrl;

	public CloseButton closeButton;

	public TopButtonInfo topButtonInfo;

	public static class CloseButton implements Serializable {

		public int visible;

		public int time;

		public String data;
	}

	public static class TopButtonInfo implements Serializable {

		public String text;

		public String data;

		public int isVideo;

		public int able;
	}
}
