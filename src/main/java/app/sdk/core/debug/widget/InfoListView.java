package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.core.debug.widget.model.InfoItem;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 调试页的键值列表：把一段 JSON 按“键  值”逐行展示，点击一行把该行交给监听者。
 */
public class InfoListView extends LinearLayout {

    private int textSize = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int sp) {
        this.textSize = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setValue(Object value) {
        setJsonData(value instanceof JSONObject || value instanceof JSONArray ? value.toString() : QfqStringUtil.toJson(value));
    }

    public void setJsonData(String json) {
        removeAllViews();
        try {
            Object parsed = json.trim().startsWith("[") ? new JSONArray(json) : new JSONObject(json);
            if (parsed instanceof JSONObject) {
                JSONObject object = (JSONObject) parsed;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    addRow(new InfoItem(key, String.valueOf(object.opt(key))));
                }
            } else {
                JSONArray array = (JSONArray) parsed;
                for (int i = 0; i < array.length(); i++) {
                    addRow(new InfoItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            }
        } catch (JSONException e) {
            addRow(new InfoItem("", json));
        }
    }

    private void addRow(InfoItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.setText(item.getLeftText() + "  " + item.getRightText());
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }
}
