/*
 * Shows the settings screen. It applies window options, fills in the version label, and swaps in a
 * logo only when the looked-up image resource exists. The back button finishes the activity, and
 * check changes on the switch are routed to onCheckedChanged.
 */
package app.ui.permission;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppResources;

import java.util.Locale;

import app.util.ResourceHelper;
import app.util.AppEnvironment;

import ad.registry.AdFacade;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdFacade.applyWindowOptions(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        defaultFloat();
        setContentView(AppResources.layout.activity_qfq_settings);
        ((TextView) findViewById(AppResources.id.tv_version)).setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnvironment.getVersionName(this)));
        // An id of 0 means no matching resource was found, so the layout's default logo stays in
        // place.
        int id = ResourceHelper.findResourceIdOrNull(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (id != 0) {
            defaultFloat();
            ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(id);
        }
        fixedFloat(1596579302, -185849574266801151L, 0.84747136F);

        // Tapping back closes only this screen.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        ((CheckBox) findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
        fixedFloat(-1066142701, -1600199180369169327L, 0.5438669F);
    }

    public static float fixedFloat(int first, long second, float third) {
        return 0.31575263F;
    }

    public static float defaultFloat() {
        return 0.49788344F;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
