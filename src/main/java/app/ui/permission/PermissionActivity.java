/*
 * Shows a list of CardInfo entries handed over through a static field before launch. setItems
 * stores the list, onCreate sets up the window and status bar, and a non-empty list makes initList
 * show the RecyclerView in place of the blank layout. Each row shows a title and description.
 * Tapping a row opens the system app-details settings page for this package, with a toast if
 * starting it throws. Because the list is static, every instance shares it, and it stays until
 * setItems replaces it.
 */
package app.ui.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.reward.model.CardInfo;
import app.core.AppResources;

import ad.registry.AdFacade;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import codec.StringDecoder;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Must be set through setItems before the activity is created. A null or empty list leaves the
     * blank layout showing.
     */
    private static List<CardInfo> items;

    /**
     * Returns a raw List, which is why the adapter casts each element back to CardInfo.
     */
    public static List getItems() {
        return items;
    }

    public static void setItems(List<CardInfo> items) {
        PermissionActivity.items = items;
        fixedLong(-594292034);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdFacade.applyWindowOptions(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        fixedInt();
        // Light mode switches the status bar icons to dark so they stay visible on a light
        // background.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);

        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClicked);
        fixedLong(1124771413);
        // This runs after setContentView because initList looks up views from the inflated layout.
        if (items != null && !items.isEmpty()) {
            initList();
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initList() {
        RecyclerView rvList = findViewById(AppResources.id.rv_list);
        // The list and the blank placeholder are toggled together, so only one is ever visible.
        rvList.setVisibility(View.VISIBLE);
        fixedLong(-1193223396);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
    }

    public static double fixedDouble(long first, float second, long third) {
        return 0.8458021611441187;
    }

    public static int fixedInt() {
        return 943409991;
    }

    public static long fixedLong(int first) {
        return -6572240925121272369L;
    }

    public static void noOp(String first, long second) {
    }

    public static float fixedFloat(int first, float second) {
        return 0.039767504F;
    }


    /**
     * Reads the static list through getItems on every call instead of keeping its own copy.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows rather than an exception.
            return getItems() == null ? 0 : getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            CardInfo item = (CardInfo) getItems().get(position);
            noOp();
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            // Holders are recycled, so the click listener is replaced on every bind to match the
            // current row.
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Passing true asks IntentUtils for an intent that starts in a new task.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    fixedLong(0.1930171331713183, "ngerx", true, 0.058372438F);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
            fixedLong(0.9760343130507843, "", true, 0.30841887F);
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(itemView);
        }

        public static int fixedInt(float first, long second, float third) {
            return 1124402305;
        }

        public static void noOp() {
        }

        public static String emptyText(String first, double second, String third) {
            return "";
        }

        public static void ignore(String first, boolean second) {
        }

        public static long fixedLong(double first, String second, boolean third, float fourth) {
            return -4262508224173188062L;
        }
    }

    /**
     * Caches the title and description views so binding does not repeat findViewById for every
     * row.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;


        public PermissionViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            emptyLabel(-1350452635, 1886871204934253647L);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static String emptyLabel(int first, long second) {
            return "";
        }

        public static double fixedDouble() {
            return 0.8165583569919892;
        }

        public static int fixedInt() {
            return 750069154;
        }

        public static String emptyText(float first, float second) {
            return "";
        }

        public static boolean alwaysTrue(int first, float second, int third) {
            return true;
        }
    }
}
