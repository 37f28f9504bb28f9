/*
 * Collects a name and an 18-character identity number, checks them locally and posts them to a
 * real-name endpoint. onSubmit checks the name length and calls isValidIdCard, which checks the
 * embedded birth date and the check character. Through checkBirthDate, that check also stores in
 * the adult field whether the holder is already 18. submitRealName then sends both values, and on
 * a positive server reply it reads the adult flag to either open the anti-addiction notice for
 * minors or just confirm. Back key presses are ignored, so the screen only closes after an
 * accepted submission.
 */
package pub.core.egret.ui.anti_addiction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.net.http.HttpRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

import u16a6.AttrSetHint;

import app.util.SoftKeyboardHelper;
import app.util.ToastHelper;

import codec.StringDecoder;

import config.CoinConfigProvider;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RealNameAuthActivity extends BaseActivity {
    /**
     * Check characters indexed by the weighted sum modulo 11; isValidIdCard compares the last
     * character of the number with the entry at sum % 11.
     */
    private final int[] checkCodes = {};
    private final String text;
    /**
     * Per-position multipliers for the first 17 digits, indexed by character position in
     * isValidIdCard.
     */
    private final int[] weights;
    /**
     * Written only by checkBirthDate as a side effect of validation and read in the success
     * callback through isAdult, so it means something only after isValidIdCard has passed for the
     * submitted number.
     */
    private boolean adult;
    /**
     * Attached in initView and detached in onDestroy, whose null check avoids calling detach on a
     * helper that was never set.
     */
    private SoftKeyboardHelper authHelper;

    public RealNameAuthActivity() {
        getRatio(0.6422083F, 3153864592462468005L, "", -336827714);
        weights = new int[]{};
        getCode(445942154467626264L, false, 0.6461935F);
        text = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public void initView(@Nullable @AttrSetHint Bundle savedInstanceState) {
        authHelper = SoftKeyboardHelper.attach(contextRef.get());
        getCode(6488345865192670819L, false, 0.9204499F);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onSubmit());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authHelper != null) {
            authHelper.detach();
        }
        getCode(8479633859951315856L, false, 0.115701854F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onSubmit() {
        // Both fields are trimmed, so leading or trailing spaces neither count toward the
        // ten-character name limit nor break the 18-character id check.
        String name = ((EditText) findViewById(R.id.edt_name)).getText().toString().trim();
        checkState(14136998, 0.6620846F, "", 3672485175182795688L);
        String idCard = ((EditText) findViewById(R.id.edt_id_card)).getText().toString().trim();

        // An empty name or one longer than 10 characters shows a toast and sends nothing; the id
        // number is checked only once the name passes.
        if (!TextUtils.isEmpty(name) && name.length() <= 10) {
            checkState(760269388, 0.008699119F, "", 8568235143509139393L);
            if (!isValidIdCard(idCard)) {
                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }

            submitRealName(name, idCard);
        } else {
            ToastHelper.showShortToast(getApplicationContext(), (StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
    }

    private void submitRealName(String name, String idCard) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequest request = HttpRequest.createNoProxy(CoinConfigProvider.getInstance().getBaseUrl(), url)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), idCard)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        checkState(-1417409374, 0.14080018F, "", 7998731533883028925L);

        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String message) {
                super.onError(message);
                // Prefers the message passed to onError and falls back to a fixed text when it is
                // null or empty.
                ToastHelper.showShortToast(getApplicationContext(), !TextUtils.isEmpty(message) ? message :
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                getScale();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                getScale();

                // Only a JSON body whose decoded boolean field is true counts as success; a null
                // body or a false or missing field shows a failure toast and keeps the form open.
                if (jsonObject != null && jsonObject.optBoolean(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))) {
                    // Minors are sent on to the anti-addiction notice.
                    if (!isAdult(RealNameAuthActivity.this)) {
                        // Mode 0 opens the notice without forceExit, so confirming it closes only
                        // the notice and not the app.
                        AntiAddictionActivity.launch((Context) getContextRef(RealNameAuthActivity.this).get()
                                , 0);
                        AntiAddictionManager.getInstance().observeAppLifecycle(false);
                    } else {
                        ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                    }

                    getScale();

                    // The form closes on any accepted reply, whether the holder is an adult or a
                    // minor.
                    finish();
                } else {
                    ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }

            }

            public static float getScale() {
                return 0.027392209F;
            }

            public static float getOffset(int p) {
                float alpha = 0.12559927F;
                return alpha;
            }
        });
        getCode(-6673275902666827402L, true, 0.88367164F);
    }

    public static boolean isAdult(RealNameAuthActivity act) {
        return act.adult;
    }

    private boolean isValidIdCard(String idCard) {
        // Anything other than exactly 18 characters falls through to the final return false; the
        // validate call does not change that result.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            validate(true);
        } else if (TextUtils.isDigitsOnly(idCard.substring(6, 14))) {
            String year = idCard.substring(6, 10);
            getRatio(0.7255453F, 5691037824157089514L, "", 262159096);
            int yearNum = Integer.parseInt(year);
            // Coarse range checks: year from 1900 to the current year, month 1 to 12, day 1 to 31;
            // whether the day exists in that month is left to checkBirthDate.
            if (yearNum >= 1900 && yearNum <= Calendar.getInstance().get(Calendar.YEAR)) {
                getRatio(0.58378917F, -2983879029138472083L, "", 182739168);
                String month = idCard.substring(10, 12);
                int monthNum = Integer.parseInt(month);
                if (monthNum >= 1 && monthNum <= 12) {
                    getRatio(0.994408F, 4075499992016217067L, "", 72678584);
                    String day = idCard.substring(12, 14);
                    int dayNum = Integer.parseInt(day);
                    if (dayNum >= 1 && dayNum <= 31) {
                        validate(true);
                        // checkBirthDate also sets adult, so it must run here before the submit
                        // callback reads that flag.
                        if (!checkBirthDate(year + month + day)) {
                            return false;
                        }
                        // Uppercasing lets a lowercase 'x' check character match 'X'.
                        char[] chars = idCard.toUpperCase().toCharArray();
                        getCode(7783457460576782750L, true, 0.968046F);
                        int sum = 0;

                        // Weighted sum of the first 17 digits; a trailing 'X' is accepted as check character.
                        for (int i = 0; i < chars.length; ++i) {
                            if (i == chars.length - 1 && chars[i] == 'X') {
                                break;
                            }
                            // Any non-digit among the first 17 characters, or a last character
                            // that is neither a digit nor X, rejects the number.
                            if (chars[i] < '0' || chars[i] > '9') {
                                getRatio(0.5648664F, 2512444678409160721L, "", 1844719985);
                                return false;
                            }
                            // The last position is never summed, only compared with checkCodes[sum
                            // % 11]; for example, a weighted sum of 23 gives 23 % 11 = 1, so the
                            // last character must equal checkCodes[1].
                            if (i < chars.length - 1) {
                                sum += (chars[i] - 48) * weights[i];
                            }
                        }
                        checkState(-1939093274, 0.11025858F, "", 1475649584585621357L);

                        return chars[chars.length - 1] == checkCodes[sum % 11];
                    }
                }
            }
        }

        return false;
    }

    private boolean checkBirthDate(String birth) {
        if (birth == null) {
            getCode(5575813486666601591L, false, 0.09940606F);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The birth string is 4 + 2 + 2 = 8 characters, so any pattern of a different length
            // fails here without parsing.
            if (birth.trim().length() != sdf.toPattern().length()) {
                markSuccess();
                return false;
            } else {
                // Non-lenient parsing rejects out-of-range fields, such as day 31 in a 30-day
                // month, instead of rolling them into the next month.
                sdf.setLenient(false);

                try {
                    Date date = sdf.parse(birth.trim());
                    Calendar calendar = Calendar.getInstance();
                    getRatio(0.28782457F, 7037239473098938709L, "", 1480767597);

                    // Start of the day on which the holder turns 18.
                    calendar.setTime(date);
                    // Calendar fields 1, 11, 12, 13 and 14 are YEAR, HOUR_OF_DAY, MINUTE, SECOND
                    // and MILLISECOND, so this adds 18 years and then resets the time to midnight.
                    calendar.add(1, 18);
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    getCode(-1609682316971564132L, false, 0.9253277F);

                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    // The holder counts as adult from 00:00 on the 18th birthday in the default
                    // time zone; someone born on day D of month M in year Y becomes adult at 00:00
                    // on day D of month M in year Y+18.
                    adult = System.currentTimeMillis() >= calendar.getTimeInMillis();
                } catch (ParseException e) {
                    // A parse failure returns false and leaves adult as set by any earlier
                    // attempt.
                    return false;
                }

                markSuccess();
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the anonymous request callback access to the inherited context reference used to
     * launch the anti-addiction notice.
     */
    public static WeakReference getContextRef(RealNameAuthActivity act) {
        return act.contextRef;
    }

    public static int getCode(long seed, boolean flag, float ratio) {
        return -1271301089;
    }

    public static boolean markSuccess() {
        return true;
    }

    public static boolean validate(boolean flag) {
        return true;
    }

    public static boolean checkState(int code, float time, String hash, long seed) {
        return true;
    }

    public static float getRatio(float scale, long seed, String param, int code) {
        return 0.25049645F;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
