/*
 * Wraps a SliderCompactImp as a BaseView so that layout attributes and data reach the slider, and
 * turns the slider's page callback into a page flip. Each attribute setter gives the base class
 * the first chance at the key, then maps item width, span and orientation keys onto the slider,
 * and returns false for keys neither handles. When the slider reports a page and position through
 * ᄙ, they are stored, and flipPage replaces the host adapter's data with this view's content list
 * before asking the page manager to flip to the SliderData set through setObjectAttribute. The
 * nested factory creates a new instance on each call.
 */
package slider;

import com.vivo.advv.vaf.virtualview.view.slider.SliderCompactImp;
import com.vivo.advv.vaf.virtualview.view.slider.SliderView;

import engine.ViewContext;
import base.AdSlot2;
import base.BaseView;
import base.BridgeBase;
import log.Logger;
import model.SliderData;
import page.PageManager;

import util.ConvertUtil;

public class SliderView2 extends BaseView implements SliderView.ud25 {

    public SliderCompactImp sliderView;

    /**
     * Set only by setObjectAttribute with key 1490730380; while it is null, flipPage does nothing.
     */
    public SliderData flipTarget;
    /**
     * page and position keep the last values the slider reported through ᄙ.
     */
    public int page;
    public int position;

    private final static String TAG = "Slider_TMTEST";

    public SliderView2(ViewContext viewContext, BridgeBase base) {
        super(viewContext, base);
        sliderView = new SliderCompactImp(viewContext);
        // Exposes the slider through the inherited view field, so base-class code that uses view
        // works on the slider.
        view = sliderView;
        // Registering this object as the listener is what routes the slider's callbacks to ᄙ.
        sliderView.setListener(this);
    }

    public void flipPage() {
        if (flipTarget!=null){
            PageManager pageManager= context.getPageManager();
            // 先更新数据再jump
            if (pageManager!=null)
                pageManager.getHost().getAdapter().replaceData(getContent().getList());

            // A missing page manager and a failed flipTo both end in one warning log; neither
            // throws.
            if (pageManager==null || !pageManager.flipTo(this,flipTarget))
                Logger.logWarn(TAG,"callPageFlip execute failed");
        }
    }

    public int getPage() {
        return page;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void ᄙ(int page, int position) {
        // The values are stored before flipPage runs, so getPage and getPosition already reflect
        // the move that triggered the flip.
        this.page = page;
        this.position =position;
        flipPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sliderView.䀰();
    }

    @Override
    public boolean setIntAttribute(int key, int value) {
        // The base class claims keys first; only keys it rejects reach the slider cases below.
        boolean ret = super.setIntAttribute(key, value);

        if (ret)
            return true;
        ret = true;

        switch (key) {
            case 2146088563: // item width
                // Here and in setFloatAttribute the value goes through toPixel, while
                // setFloatAttributeDp and setIntAttributeExt treat it as dp and convert with
                // ConvertUtil.dp2px.
                sliderView.setItemWidth(toPixel(value));
                break;
            case 3536714: // span
                sliderView.setSpan(toPixel(value));
                break;
            default:
                // Returning false tells the caller the attribute was not applied here.
                ret = false;
        }

        return ret;
    }

    @Override
    public boolean setFloatAttribute(int key, float value) {
        boolean ret = super.setFloatAttribute(key, value);
        if (ret)
            return true;
        ret = true;
        switch (key) {
            case 2146088563: // item width
                sliderView.setItemWidth(toPixel(value));
                break;
            case 3536714: // span
                sliderView.setSpan(toPixel(value));
                break;
            default:
                ret = false;
        }

        return ret;
    }

    @Override
    public boolean setFloatAttributeDp(int key, float value) {
        boolean ret = super.setFloatAttributeDp(key, value);

        if (ret)
            return true;
        ret = true;
        switch (key) {
            case 2146088563: // item width
                sliderView.setItemWidth(ConvertUtil.dp2px(value));
                break;
            case 3536714: // span
                sliderView.setSpan(ConvertUtil.dp2px(value));
                break;
            default:
                ret = false;
        }

        return ret;
    }

    /**
     * 刷新数据往sliderView传递。
     *
     * @param obj data
     */
    @Override
    public void setData(Object obj) {
        // The slider receives the data before the base class does.
        sliderView.setData(obj);
        super.setData(obj);
    }


    @Override
    public boolean needsMeasure() {
        return true;
    }

    @Override
    public boolean setIntAttributeExt(int key, int value) {
        boolean ret = super.setIntAttributeExt(key, value);
        if (ret) {
            return true;
        }
        ret = true;
        switch (key){
            case 3536714: // span
                sliderView.setSpan(ConvertUtil.dp2px(value));
                break;
            case 2146088563: // item width
                sliderView.setItemWidth(ConvertUtil.dp2px(value));
                break;
            // Orientation is handled only by this extended int setter, and the value is passed to
            // the slider without conversion.
            case -1439500848: // orientation
                sliderView.setOrientation(value);
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public boolean setObjectAttribute(int key, SliderData value) {
        boolean ret=super.setObjectAttribute(key,value);
        if (ret)
            return true;
        ret=true;

        switch (key)
        {
            case 1490730380: // flip target
                // The target is only stored here; the flip itself waits for the next ᄙ callback
                // from the slider.
                flipTarget = value;
                break;
            default:
                ret=false;
        }

        return ret;
    }

    public static class SliderFactory implements AdSlot2.Factory {
        @Override
        public AdSlot2 create(ViewContext viewContext, BridgeBase base) {
            return new SliderView2(viewContext, base);
        }
    }
}
