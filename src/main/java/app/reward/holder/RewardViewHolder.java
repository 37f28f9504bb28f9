/*
 * Binds a reward row in a RecyclerView: an amount label with a left icon and an optional
 * description line that is hidden when empty.
 */
package app.reward.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class RewardViewHolder extends RecyclerView.ViewHolder {
    public RewardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Passes a null description, so the description view, if present, is hidden.
     */
    public void setInfo(String cashText, @DrawableRes int icon) {
        setInfoAndDesc(cashText, icon, null);
    }

    /**
     * Views missing from this item's layout are skipped without error.
     */
    public void setTextById(@IdRes int resID, CharSequence text) {
        TextView tv = itemView.findViewById(resID);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setInfoAndDesc(String cashText, @DrawableRes int icon, String desc) {
        TextView tvCash = itemView.findViewById(R.id.infoTv);
        tvCash.setText(cashText);

        Drawable cashDraw = itemView.getResources().getDrawable(icon);
        // Bounds must be set by hand because setCompoundDrawables does not size the drawable; the
        // drawable's minimum size is used.
        cashDraw.setBounds(0, 0, cashDraw.getMinimumWidth(), cashDraw.getMinimumHeight());
        tvCash.setCompoundDrawables(cashDraw, null, null, null);

        TextView descTv = itemView.findViewById(R.id.descTv);
        // Not every row layout has a description view, so it is optional; a null or empty desc
        // hides it.
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }
}
