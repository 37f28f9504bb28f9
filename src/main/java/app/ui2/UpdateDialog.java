/*
 * Shows an update prompt with the message from UpdateInfo and, on confirmation, starts
 * UpdateService with getApk's value as an extra. getMust() equal to 1 marks a forced update: the
 * negative button is hidden, the dialog stays open after confirming, and the confirm button is
 * relabelled and darkened once the service starts. Otherwise either button dismisses the dialog,
 * and confirming also shows a bottom toast.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.core.service.UpdateService;

import app.core.AppResources;

import app.util.ToastHelper;

import codec.StringDecoder;

import app.update.UpdateInfo;

public class UpdateDialog extends Dialog {

    private UpdateInfo updateInfo;
    /**
     * Set only after the service starts without error, so a failed start can be retried and a
     * successful one is never repeated.
     */
    private boolean started = false;
    public Context context;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        label(-606957897, "", false, 0.8657467F);
        // The back key and outside taps cannot close the dialog, and in forced mode nothing in
        // this class dismisses it.
        setCancelable(false);
        weightOf("", -975389275, 8591927123856969049L, true);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blend(20177194762768919L, 0.039846122F, 0.2639455321260612);
        setContentView(AppResources.layout.qfq_dialog_update);
        // Any value other than 1, such as 0 or 2, makes the update optional.
        final boolean isMustUpdate = (updateInfo.getMust() == 1);
        ratio();
        final Button positiveButton = findViewById(AppResources.id.positiveButton);
        View negativeButton = findViewById(AppResources.id.negativeButton);
        if (isMustUpdate) {
            negativeButton.setVisibility(View.GONE);
        }
        TextView titleTextView = findViewById(AppResources.id.titleTv);
        titleTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blend(-7384938508895108968L, 0.3543409F, 0.24274473407038366);
        TextView messageTextView = findViewById(AppResources.id.messageTv);
        messageTextView.setText(updateInfo.getContent());
        positiveButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        positiveButton.setOnClickListener(v -> onPositiveClick(isMustUpdate, positiveButton, v));
        ratio();
        negativeButton.setOnClickListener(v -> onNegativeClick(isMustUpdate, v));
        label(-565265522, "", true, 0.3198048F);
    }

    /**
     * For an optional update the dialog closes before the service starts, so it is gone even if
     * the start throws.
     */
    private void onPositiveClick(boolean isMustUpdate, Button positiveButton, View v) {
        if (!isMustUpdate) {
            dismiss();
        }
        if (!started) {
            try {
                label(898982222, "", true, 0.983368F);
                Intent intent = new Intent(context, UpdateService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), updateInfo.getApk());
                context.startService(intent);
                weightOf("", -215596860, 2080939928316646757L, true);
                if (isMustUpdate) {
                    positiveButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    positiveButton.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastHelper.showToastAtBottom(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                started = true;
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
                return;
            }
            blend(5200642634559862109L, 0.36607063F, 0.4570879601218837);
        }
    }

    /**
     * In forced mode this button is hidden, but a click there keeps the dialog open and sends a
     * broadcast with a decoded action.
     */
    private void onNegativeClick(boolean isMustUpdate, View v) {
        if (!isMustUpdate) {
            dismiss();
        } else {
            getContext().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        blend(-7164692710390986612L, 0.6082956F, 0.5169460845606828);
    }

    public static float weightOf(String text, int code, long seed, boolean flag) {
        return 0.82754874F;
    }

    public static float ratio() {
        return 0.85043776F;
    }

    public static String label(int code, String text, boolean flag, float weight) {
        return "";
    }

    public static float blend(long seed, float weight, double factor) {
        return 0.05277306F;
    }

}
