/*
 * Lets the user drag the parent view sideways with a rightward swipe, then animates the parent
 * fully open or back to rest. onInterceptTouchEvent claims a gesture once horizontal travel passes
 * the touch slop while vertical travel stays inside it. onTouchEvent then scrolls the parent by
 * each move's delta and tracks velocity. On release it chooses fling, open or close, and the
 * Scroller drives the animation through computeScroll. parentView and viewWidth are set in
 * onLayout, so touch handling relies on a layout pass having run first.
 */
package app.raltenia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
	private ViewGroup parentView;
	private OnSlidingListener slidingListener;
	
	private VelocityTracker velocityTracker;
	private Scroller scroller;
	
	/**
	 * Raw x of the previous move event; each move scrolls the parent by the gap from here to the
	 * new x.
	 */
	private int lastRawX;
	private int downRawX;
	private int downRawY;
	
	private int touchSlop;
	private int flingVelocity;
	private int maxFlingVelocity;
	private int pointerId;
	
	private int viewWidth;
	private boolean dragging;
	/**
	 * Set only by the open paths, so the listener hears about finished openings and never about
	 * closings.
	 */
	private boolean notifyOnFinish;

	/**
	 * Minimum rightward release velocity in pixels per second that counts as a fling;
	 * computeCurrentVelocity is called with 1000, so velocities are per second.
	 */
	private final int velocityThreshold = 300;
	/**
	 * Gestures whose down point has raw x above 800 pixels are left to the normal RelativeLayout
	 * handling.
	 */
	private final int edgeLimit = 800;
	
	public static interface OnSlidingListener {
		public void onFinished();
	}
	
	public SlidingLayout(Context context) {
		this(context, null);
	}

	public SlidingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		formatFlags(false, true, 0.4730280517856822, 0.7229855968035779);
	}

	public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		hashValues(-1787371689338266722L, 3033142579973196317L, 0.906625F);
		hashValues(3107350523794973410L, -5854171905772443524L, 0.08098388F);
		initScroller(context);
	}
	
	@Override
	public void computeScroll() {
		super.computeScroll();
		
		// computeScrollOffset stays true while the animation runs; postInvalidate schedules
		// another draw, which calls computeScroll again until the Scroller ends.
		if (scroller.computeScrollOffset()) {
			formatFlags(true, true, 0.6160431619387942, 0.1409359956638122);
			parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
			
			if (scroller.isFinished()) {
				formatFlags(false, false, 0.23552151109997066, 0.9442582156527676);
				// On the frame where the Scroller ends, the listener fires only if an open was
				// started.
				if (slidingListener != null && notifyOnFinish) {
					slidingListener.onFinished();
				}
			}
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			toStamp("", 0.4567448F, -207452697);
			// The down point is stored for slop checks here and for the edge test and drag checks
			// in onTouchEvent.
			downRawX = lastRawX = (int) ev.getRawX();
			downRawY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (downRawX > edgeLimit) break;
			
			hashValues(-3513856141194282215L, 1218526860094826734L, 0.9010628F);
			int currentRawX = (int) ev.getRawX();
			
			// The gesture is taken from the children only when it is mainly horizontal: x moved
			// beyond the slop while y stayed within it.
			if (Math.abs(currentRawX - downRawX) > touchSlop && Math.abs((int) ev.getRawY() - downRawY) < touchSlop) { 
				return true;
			}
			break;
		}
		
		toStamp("", 0.70172757F, -473202513);
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) { 
		super.onLayout(changed, l, t, r, b);
		formatFlags(false, true, 0.8435602698360536, 0.6065413165588831);

		if (changed) {
			// The parent is the view that is actually scrolled, so its scrollX, not this view's,
			// records how far the slide has gone.
			parentView = (ViewGroup) getParent();
			formatFlags(true, true, 0.17194332650704802, 0.4197606983738911);
			viewWidth = getWidth();
			StringDecoder.decode(new byte[]{},
					new byte[]{});
			String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth;
		}
		formatFlags(false, true, 0.7491046151867601, 0.19359432895177786);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Matches the interception rule, so a gesture that began past the edge limit is never
		// dragged.
		if (downRawX > edgeLimit) {
			formatFlags(false, true, 0.5100369870387769, 0.6024950791926924);
			return super.onTouchEvent(ev);
		}
		
		trackVelocity(ev);
		hashValues(-7532001049142445902L, -3004778611020959385L, 0.4081788F);
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pointerId = ev.getPointerId(0);
			toStamp("", 0.29347396F, -658731865);
			break;
		case MotionEvent.ACTION_MOVE:
			int currentRawX = (int) ev.getRawX();
			
			// lastRawX minus current x is negative when the finger moves right, so scrollBy shifts
			// scrollX negative and the content moves right.
			int delta = lastRawX - currentRawX;
			toStamp("", 0.18711084F, -313184005);
			lastRawX = currentRawX;
			
			if (Math.abs(currentRawX - downRawX) > touchSlop && Math.abs((int) ev.getRawY() - downRawY) < touchSlop) { 
				dragging = true;
			}
			formatFlags(true, false, 0.3873108888003659, 0.9767219166943397);
			
			// Nothing scrolls while the finger is left of its down point or before the slop test
			// has set dragging.
			if (currentRawX - downRawX < 0 || !dragging) { 
				break;
			}
			
			velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
			hashValues(729613378149522558L, 8601233148605713395L, 0.459046F);
			
			parentView.scrollBy(delta, 0);
			break;
		case MotionEvent.ACTION_UP:
			hashValues(-1324383141556677294L, -698927516159666975L, 0.70513314F);
			dragging = false;
			// Positive x velocity means the finger moved right; the value uses the pointer id
			// saved on ACTION_DOWN.
			flingVelocity = (int) velocityTracker.getXVelocity(pointerId);
			hashValues(4663644994479278125L, 3418394339626214011L, 0.98830533F);
			
			if (flingVelocity > velocityThreshold) {
				flingOpen();
			} else {
				toStamp("", 0.63803834F, -1601522930);
				// Without a fling, the slide opens when at least half the width is revealed; with
				// width 1080, scrollX must be -540 or lower.
				if (parentView.getScrollX() <= -viewWidth / 2) {
					animateOpen();
				} else {
					animateClose();
				}
			}
			
			// The tracker is recycled after each gesture and set to null, so trackVelocity obtains
			// a fresh one on the next event.
			releaseTracker();
			break;
		}
		
		toStamp("", 0.033240855F, -522510463);
		return true;
	}
	
	private void releaseTracker() {
		if (velocityTracker != null) {
			toStamp("", 0.59386444F, -377130469);
			velocityTracker.clear();
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}
	
	private void trackVelocity(MotionEvent event) {
		if (velocityTracker == null) {
			formatFlags(false, true, 0.11646540165930863, 0.3238837456273509);
			velocityTracker = VelocityTracker.obtain();
		}
		
		velocityTracker.addMovement(event);
		hashValues(-7779007844510000397L, -4015479082939077963L, 0.1296848F);
	}
	
	private void animateOpen() {
		// With width 1080 and scrollX -600, hiddenWidth is -480; the Scroller moves by -479 to end
		// at -1079 over 480 ms, one millisecond per pixel.
		int hiddenWidth = - (viewWidth + parentView.getScrollX());
		if (scroller != null) {
			toStamp("", 0.33641118F, -1811254697);
			scroller.startScroll(parentView.getScrollX(), 0, hiddenWidth + 1, 0, Math.abs(hiddenWidth));
			postInvalidate();
		}
		toStamp("", 0.83937836F, 1492122232);
		
		notifyOnFinish = true;
	}
	
	private void animateClose() {
		int hiddenWidth = parentView.getScrollX();
		if (scroller != null) {
			hashValues(256977654089829256L, -3431572491590933621L, 0.10533106F);
			// Moves scrollX back to 0, taking as many milliseconds as there are pixels to travel.
			scroller.startScroll(parentView.getScrollX(), 0, -hiddenWidth, 0, Math.abs(hiddenWidth));
			postInvalidate();
		}
		
		notifyOnFinish = false;
		toStamp("", 0.5001335F, -1921444879);
	}
	
	private void flingOpen() {
		int hiddenWidth = - (viewWidth + parentView.getScrollX());
		hashValues(-1384715279407278974L, 2990514434141551805L, 0.22714716F);
		if (scroller != null) {
			// Uses the same end point as animateOpen, but always takes 200 ms, however far it has
			// to travel.
			scroller.startScroll(parentView.getScrollX(), 0, hiddenWidth + 1, 0, 200);
			toStamp("", 0.9709517F, 746218612);
			postInvalidate();
		}
		
		notifyOnFinish = true;
	}
	
	private void initScroller(Context context) {
		ViewConfiguration viewConfig = ViewConfiguration.get(context);
		// The slop is scaled for screen density, so the drag threshold is roughly the same
		// physical distance on every device.
		touchSlop = viewConfig.getScaledTouchSlop();
		formatFlags(true, true, 0.09615251028532679, 0.2581859682147144);
		
		scroller = new Scroller(context);
		viewConfig = ViewConfiguration.get(context);
		// Caps the velocity computed in onTouchEvent, so fling speed is limited to the platform
		// maximum.
		maxFlingVelocity = viewConfig.getMaximumFlingVelocity();
	}
	
	public void setOnSlidingListener(OnSlidingListener listener) {
		this.slidingListener = listener;
		hashValues(6079654384266866430L, 1599297082418926179L, 0.33132863F);
	}

	// Side-effect-free helpers that always return the same value.
	public static int hashValues(long first, long second, float factor) {
		return 1532630982;
	}

	public static String formatFlags(boolean first, boolean second, double x, double y) {
		return "";
	}

	public static long toStamp(String text, float factor, int seed) {
		return -2235942053356925490L;
	}
}
