/*
 * Builds a table that maps each Playback.Direction ordinal to a switch case number, FORWARD to 1
 * and REVERSE to 2. It also holds static helpers that ignore their arguments.
 */
package app.raltenia;

// Maps Playback.Direction constants to switch case indices.
public class Playback$1 {
	public static final int[] $SwitchMap$app$core$main$ui$widget$Playback$Direction = new int[Playback.Direction.values().length];

	static {
		// Each entry has its own try, so a constant missing at run time leaves only its own slot
		// at 0.
		try {
			$SwitchMap$app$core$main$ui$widget$Playback$Direction[Playback.Direction.FORWARD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$main$ui$widget$Playback$Direction[Playback.Direction.REVERSE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
	}

	// Side-effect-free helpers that always return the same value.
	public static float scaleOf(int value) {
		return 0.40022248F;
	}

	public static double blend(String first, double weight, String second) {
		return 0.08575812616056167;
	}

	public static float defaultFactor() {
		return 0.84044296F;
	}
}
