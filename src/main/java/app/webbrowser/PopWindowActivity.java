/*
 * Shows a portrait reward popup built from a RewardAdInfo passed in the launching Intent. onCreate
 * reads that config, binds the views, then fills in the title, the reward line, the optional top
 * and extra buttons, and finally loads an ad into adContainer3. There are two close controls: when
 * topCloseButton is set, skipImage is used and adContainer is hidden; otherwise adContainer with
 * its countdown label is used. createCountDown keeps the chosen control hidden or disabled until
 * its timer ends. Clicks and back presses end in handleAction with an action string from the
 * config, and one close action can be held in adPosition and run later in onResume.
 */
package app.webbrowser;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.lib.R;
import ads.model.AdSlotConfig;
import ad.reward.model.RewardAdInfo;
import com.app.sdk.core.popad.RewardNumberView;
import bdoln9.ccsyg5.cvnnb1.sbjpa3.bbqrviir8.orientation.AdActivity;

import text.Base64Codec;

import ads2.AdManager2;

import app.util3.AdSelector;
import app.util3.DeviceInfoBuilder;
import app.util.DisplayUtils;
import json2.AdapterBase;
import app.util3.SystemUtils;

import codec.StringDecoder;

public class PopWindowActivity extends AdActivity implements View.OnClickListener {

	private Context mContext;

	private TextView titleView2;
	private RewardNumberView descView;
	private TextView rewardView;
	private TextView multipleView;		// 倍数

	private RelativeLayout adContainer3;

	private TextView topTextView;
	private RelativeLayout topButtonLayout;
	private ImageView topVideoIcon;

	/**
	 * Spins imageView from 0 to 359 degrees forever, once every 5000 ms. It starts in
	 * onAdLoadFinished, and prepareJump cancels it and sets it to null, so both of those methods
	 * check for null.
	 */
	private ObjectAnimator oa;

	private TextView extraButtonView;

	/**
	 * Rearms the active close control when no ad can be shown. Any running timer is cancelled
	 * first, so two timers never toggle the same views. If neither close config exists, nothing
	 * changes.
	 */
	@Override
	public void onAdUnavailable() {
		if (adConfig.topCloseButton != null) {
			skipImage.setVisibility(View.INVISIBLE);
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			if (adConfig.topCloseButton.time > 0) {
				countDownTimer = createCountDown(adConfig.topCloseButton.time);
				countDownTimer.start();
			} else {
				skipImage.setVisibility(View.VISIBLE);
				adContainer.setEnabled(true);
			}
		} else if (adConfig.closeButton != null) {
			// Any visible value other than 1 hides the close layout for good, so this path never
			// counts down.
			if (adConfig.closeButton.visible == 1) {
				adContainer.setVisibility(View.VISIBLE);
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
				if (adConfig.closeButton.time > 0) {
					countDownTimer = createCountDown(adConfig.closeButton.time);
					countDownTimer.start();
				} else {
					adContainer.setEnabled(true);
				}
			} else {
				adContainer.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void prepareAdView() {
		adContainer.setVisibility(View.INVISIBLE);
		if (adConfig.closeButton != null) {
			if (adConfig.closeButton.time > 0) {
				countDownTimer = createCountDown(adConfig.closeButton.time);
				countDownTimer.start();
			} else {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.setEnabled(true);
			}
		} else {
			countDownTimer = createCountDown(3);
			countDownTimer.start();
		}
	}

	@Override
	public void onAdLoadFinished() {
		if (oa != null) {
			oa.start();
		}
	}

	@Override
	public void prepareJump() {
		if (oa != null) {
			oa.cancel();
			oa = null;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		mContext = this;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.qfq_activity_popwindow);

		initData();
		// initData calls finish and leaves adConfig null when the extra is missing. The later
		// steps dereference adConfig, so they must be skipped.
		if (adConfig == null) {
			return;
		}

		findViews();

		fetchAndJump();

		populateViews();
	}

	/**
	 * Reads the serialized config under a decoded extra key. adSlotId is set only when fromUrl is
	 * non-empty. The ad width is the screen width minus 76 dp with a height of 0; for example, a
	 * 1080 px screen where 76 dp is 228 px gives 852.
	 */
	private void initData() {
		Intent intent = getIntent();
		adConfig = (RewardAdInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (adConfig == null) {
			finish();
			return;
		}
		if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
			adSlotId = DeviceInfoBuilder.md5(adConfig.fromUrl);
		}

		int adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76f);
		adRequest = new AdSlotConfig.Builder()
			.adCode(adConfig.adCode)
			.adViewAcceptedSize(adWidth, 0)
			.build();
		adPlacement = AdSelector.getAd(adRequest.getAdCode(), 0);
		// Without a placement or ad id, the decoded action is dispatched and duration is left as
		// it was. The activity is not finished here, so onCreate goes on to populate the views.
		if (adPlacement == null || SystemUtils.isNullOrEmpty(adPlacement.getAdId())) {		// 没有返回广告
			handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// duration is looked up only for a non-empty channel. onClick treats a duration of 0 as no
		// ad being available.
		if (!SystemUtils.isNullOrEmpty(adPlacement.getChannel())) {
			duration = AdSelector.getStyle(adConfig.adCode, adPlacement.getChannel());
		}
	}

	private void findViews() {
		titleView2 = findViewById(R.id.qfq_popwindow_title_tv);
		descView = findViewById(R.id.qfq_popwindow_desc_tv);
		rewardView = findViewById(R.id.qfq_popwindow_reward_tv);
		adContainer3 = findViewById(R.id.qfq_popwindow_ad_container);
		adContainer = findViewById(R.id.qfq_popwindow_close_rl);
		// The close layout starts disabled, so it can't be tapped before a countdown or
		// onAdUnavailable enables it.
		adContainer.setEnabled(false);
		skipImage = findViewById(R.id.qfq_popwindow_top_close_iv);
		closeButton = findViewById(R.id.qfq_popwindow_close_iv);
		titleView = findViewById(R.id.qfq_popwindow_count_tv);
		imageView = findViewById(R.id.qfq_popwindow_light_iv);
		logoImage = findViewById(R.id.qfq_popwindow_top_icon_iv);
		topButtonLayout = findViewById(R.id.qfq_popwindow_top_rl);
		topTextView = findViewById(R.id.qfq_popwindow_top_tv);
		multipleView = findViewById(R.id.qfq_popwindow_mult_tv);
		extraButtonView = findViewById(R.id.qfq_popwindow_extra_tv);
		topVideoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);

		topButtonLayout.setOnClickListener(this);

		oa = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
		oa.setRepeatCount(ObjectAnimator.INFINITE);
		oa.setInterpolator(new LinearInterpolator());
		oa.setDuration(5000);

		titleView2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		descView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		topTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	private void populateViews() {
		loadIcon();

		if (!SystemUtils.isNullOrEmpty(adConfig.coinDesc)) {
			Base64Codec imageSpan = new Base64Codec(this, R.mipmap.qfq_pop_scoin);
			// setSpan puts the coin image over the fifth character, index 4 to 5, of the combined
			// text. The text must have at least five characters or setSpan throws.
			SpannableString spanString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.coinDesc);
			spanString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			rewardView.setText(spanString);
		} else {
			// With no coinDesc, the user's coin balance from the session is shown instead. With no
			// session or user info, the reward line is hidden.
			if (AdManager2.getUserSession() != null && AdManager2.getUserSession().getUserInfo() != null) {
				Base64Codec imageSpan = new Base64Codec(this, R.mipmap.qfq_pop_scoin);
				SpannableString spanString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getUserSession().getUserInfo().getCoin());
				spanString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				rewardView.setText(spanString);
			} else {
				rewardView.setVisibility(View.GONE);
			}
		}
		if (adConfig.extraButton != null && !SystemUtils.isNullOrEmpty(adConfig.extraButton.text)) {
			// An extra button replaces the reward line, even when the code above has just filled
			// that line in.
			rewardView.setVisibility(View.GONE);
			extraButtonView.setVisibility(View.VISIBLE);
			extraButtonView.setText(adConfig.extraButton.text);
			extraButtonView.setOnClickListener(this);
		} else {
			extraButtonView.setVisibility(View.GONE);
		}
		// Exactly one close control gets this activity as its click listener. onClick routes both
		// close controls through the same branch.
		if (adConfig.topCloseButton != null) {
			adContainer.setVisibility(View.GONE);
			skipImage.setOnClickListener(this);
		} else {
			skipImage.setVisibility(View.GONE);
			adContainer.setOnClickListener(this);
		}

		titleView2.setText(adConfig.title);
		// 奖励和描述
		if (adConfig.hasReward == 1) {
			descView.setDuration(1000);
			// Spaces are removed so the number parses as one token. For example, count "1 000"
			// with unit "coins" becomes "1000", allDesc is "1000 coins", postLength is "
			// coins".length() = 6, the postfix is " coins" and the number is "1000".
			adConfig.rewardCount = adConfig.rewardCount == null ? null : adConfig.rewardCount.replaceAll(" ", "");
			if (!SystemUtils.isNullOrEmpty(adConfig.rewardCount)) {
				String allDesc = adConfig.rewardCount + " " + adConfig.rewardUnit;
				// When allDesc starts with the decoded prefix, that first character becomes the
				// view's prefix. It is also stripped from the number below, so it is not shown
				// twice.
				if (allDesc.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					String tmpStr = allDesc.subSequence(0, 1).toString();
					descView.setPrefixString(tmpStr);
				}
				int postLength = (" " + adConfig.rewardUnit).length();
				String postStr = allDesc.subSequence(allDesc.length() - postLength, allDesc.length()).toString();
				descView.setPostfixString(postStr);
				String rewardCount = adConfig.rewardCount;
				if (rewardCount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					rewardCount = rewardCount.substring(1, rewardCount.length());
				}
				descView.setNumberString(rewardCount);
			}
		} else {
			// Without a reward, the plain desc text is shown at size 30 in a decoded colour.
			descView.setTextSize(30);
			descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
			descView.setText(adConfig.desc);
		}
		// 顶部按钮
		if (adConfig.topButtonInfo != null) {
			topButtonLayout.setVisibility(View.VISIBLE);
			topTextView.setText(adConfig.topButtonInfo.text);
			// A positive multipleCount always shows the video icon. Otherwise isVideo alone
			// decides whether the icon appears.
			if (adConfig.topButtonInfo.multipleCount > 0) {
				multipleView.setVisibility(View.VISIBLE);
				multipleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
				topVideoIcon.setVisibility(View.VISIBLE);
			} else {
				multipleView.setVisibility(View.GONE);
				if (adConfig.topButtonInfo.isVideo > 0) {
					topVideoIcon.setVisibility(View.VISIBLE);
				} else {
					topVideoIcon.setVisibility(View.GONE);
				}
			}
			int height = DisplayUtils.dpToPx(this, 38f);
			ViewGroup.LayoutParams layoutParams = topButtonLayout.getLayoutParams();
			layoutParams.height = height;
			topButtonLayout.setLayoutParams(layoutParams);
		} else {
			// With no top button, desc gets a 15 dp top margin instead. The cast assumes that desc
			// sits in a RelativeLayout.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
			layoutParams.setMargins(0, DisplayUtils.dpToPx(mContext, 15f), 0, 0);
			descView.setLayoutParams(layoutParams);
			topButtonLayout.setVisibility(View.GONE);
		}

		// Runs last, so the ad loads only after every view above is configured.
		loadAd(adContainer3);
	}

	private void loadIcon() {
		// A failed remote icon load is only printed, and logoImage keeps whatever it showed
		// before. An empty URL uses the bundled coin icon.
		if (!SystemUtils.isNullOrEmpty(adConfig.iconUrl)) {
			try {
				AdapterBase.loadImage(this, logoImage, adConfig.iconUrl);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			logoImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
		}
	}

	/**
	 * super is never called, so back does nothing unless noIntercept is 1.
	 */
	@Override
	public void onBackPressed() {
		// 判断是否可以返回
		if (adConfig.noIntercept == 1) {
			jumpToTarget();
		}
	}

	/**
	 * Top button clicks run topButtonInfo.data, and extra button clicks run extraButton.data. Both
	 * close controls share the last branch, where topCloseButton.data wins over closeButton.data.
	 * For the special decoded action, the outcome depends on the state. After an ad click, or with
	 * duration 0, a decoded action runs. On the first press with adLoaded false, adLoaded is set
	 * and the action is deferred. On later presses, a decoded action runs.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.qfq_popwindow_top_rl) {
			handleAction(adConfig.topButtonInfo.data);
		} else if (id != R.id.qfq_popwindow_close_rl && id != R.id.qfq_popwindow_top_close_iv) {
			if (id == R.id.qfq_popwindow_extra_tv) {
				handleAction(adConfig.extraButton.data);
			}
		} else {
			String dataAction = null;
			if (adConfig.topCloseButton != null && !SystemUtils.isNullOrEmpty(adConfig.topCloseButton.data)) {
				dataAction = adConfig.topCloseButton.data;
			} else if (adConfig.closeButton != null && !SystemUtils.isNullOrEmpty(adConfig.closeButton.data)) {
				dataAction = adConfig.closeButton.data;
			}
			if (!SystemUtils.isNullOrEmpty(dataAction)) {
				if (dataAction.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					if (adClicked) {
						handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
						return;
					}
					if (duration == 0) {		// 没有广告
						handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
					} else if (!adLoaded) {
						adLoaded = true;
						openAfterDelay(dataAction);
					} else {
						handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				} else {
					handleAction(dataAction);
				}
			}
		}
	}

	/**
	 * Disables the close layout, stores the new timer in countDownTimer and returns it. The total
	 * is (time+1) seconds, or 4000 ms when time is 0 or less. For example, time 5 gives 6000 ms,
	 * so the label counts down from about 5 and the close icon shows once the whole seconds left
	 * reach 0.
	 */
	private CountDownTimer createCountDown(int time) {
		adContainer.setEnabled(false);
		long totalTime = 4000L;
		if (time > 0) {
			totalTime = (time + 1) * 1000L;
		}
		countDownTimer = new CountDownTimer(totalTime, 1000L) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Only the bottom close layout has a countdown label. The top close path just
				// waits for onFinish.
				if (adConfig.topCloseButton == null) {
					// The cast applies before the division. This is fine because the total is set
					// in whole seconds and stays far below the int limit.
					int time = (int) millisUntilFinished / 1000;
					if (time > 0) {
						titleView.setText(time + "");
						closeButton.setVisibility(View.GONE);
					} else {
						titleView.setText("");
						closeButton.setVisibility(View.VISIBLE);
						adContainer.setEnabled(true);
					}
				}
			}

			@Override
			public void onFinish() {
				if (adConfig.topCloseButton == null) {
					titleView.setText("");
					closeButton.setVisibility(View.VISIBLE);
					adContainer.setEnabled(true);
					// The layout is made visible here because prepareAdView had hidden it.
					adContainer.setVisibility(View.VISIBLE);
				} else {
					skipImage.setVisibility(View.VISIBLE);
				}
			}
		};
		return countDownTimer;
	}

	/**
	 * 广告未展示时延迟500毫秒执行动作,否则记录待执行的动作
	 */
	private void openAfterDelay(final String dataAction) {
		if (!adShown) {		// 没有广告展示
			// The Handler is bound to the looper of the calling thread, which is the click thread,
			// so openUrl runs there after 500 ms.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					openUrl(PopWindowActivity.this, dataAction);
				}
			}, 500);
		} else {
			// Keeps the action so that onResume, which sees adLoaded already set, can dispatch it
			// when the activity comes back to the front.
			adPosition = dataAction;

			try {
				int screenWidth = adContainer3.getMeasuredWidth();
				int screenHeight = adContainer3.getMeasuredHeight();
				int halfx = screenWidth / 2;
				Math.random();

				int halfy = screenHeight / 2;
				Math.random();

				int[] ints = new int[2];
				adContainer3.getLocationOnScreen(ints);

			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Once adLoaded is set, every resume dispatches whatever adPosition was last set to.
		if (adLoaded) {
			handleAction(adPosition);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * These static helpers give other classes access to this activity's fields. Several return the
	 * same field: adContainer, titleView and closeButton each have three getters, and adConfig has
	 * two.
	 */
	public static void openUrl(PopWindowActivity popWindowActivity, String dataAction) {
		popWindowActivity.handleAction(dataAction);
	}

	public static RelativeLayout getCloseLayout(PopWindowActivity popWindowActivity) {
		return popWindowActivity.adContainer;
	}

	public static ImageView getTopCloseView(PopWindowActivity popWindowActivity) {
		return popWindowActivity.skipImage;
	}

	public static RewardAdInfo getPopData(PopWindowActivity popWindowActivity) {
		return popWindowActivity.adConfig;
	}

	public static RelativeLayout getCloseLayoutView(PopWindowActivity popWindowActivity) {
		return popWindowActivity.adContainer;
	}

	public static TextView getCountView(PopWindowActivity popWindowActivity) {
		return popWindowActivity.titleView;
	}

	public static TextView getCountText(PopWindowActivity context) {
		return context.titleView;
	}

	public static TextView getCountLabel(PopWindowActivity popWindowActivity) {
		return popWindowActivity.titleView;
	}

	public static ImageView getCloseIcon(PopWindowActivity popWindowActivity) {
		return popWindowActivity.closeButton;
	}

	public static ImageView getCloseImage(PopWindowActivity popWindowActivity) {
		return popWindowActivity.closeButton;
	}

	public static ImageView getCloseImageView(PopWindowActivity context) {
		return context.closeButton;
	}

	public static RelativeLayout getCloseButtonLayout(PopWindowActivity popWindowActivity) {
		return popWindowActivity.adContainer;
	}

	public static RewardAdInfo getPopDataView(PopWindowActivity context) {
		return context.adConfig;
	}
}
