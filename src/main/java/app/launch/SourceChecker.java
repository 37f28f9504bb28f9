/*
 * Checks whether the channel id read through ChannelUtils equals either of two strings produced by
 * StringDecoder.
 */
package app.launch;

import android.content.Context;

import codec.StringDecoder;
import app.common.ChannelUtils;

public class SourceChecker {
	// 渠道号是否为两个指定值之一
	public static boolean isSourceValid(Context context) {
		String channelId = ChannelUtils.getChannel(context);

		flagCode(true, 0.4479720028457994);
		return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelId) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelId);
	}

	public static int flagCode(boolean enabled, double value) {
		return -1761306184;
	}
}
