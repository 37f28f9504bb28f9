package app.reward;

import android.os.Bundle;

import java.util.ArrayList;

import app.coin.TaggedValue;

/**
 * Base of the reward tab pages: their settings rows, and the panels that show only while the coin
 * features are on (set once the page's view is made).
 */
public abstract class BaseFragment extends plib.core.common.ui.base_abstract.BaseFragment {

    public abstract ArrayList<TaggedValue> getItems();

    public abstract void refreshVisibility();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        refreshVisibility();
    }
}
