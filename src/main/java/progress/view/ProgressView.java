/*
 * Ad-slot view that paints one horizontal bar in the current paint color. Attribute keys that
 * reach applyIntAttr or applyFloatAttr set color, progress and maxValue, but only when the
 * superclass has not claimed the key. animateTo records a target and a duration and then starts
 * the base class animation. onDraw turns progress, target and duration into the bar width inside
 * the padding.
 */
package progress.view;

import android.graphics.Canvas;
import android.graphics.Color;

import adslot.AdSlot2;
import adslot.AdSlotBase;
import adslot.BridgeBase;

import engine.EngineContext;

import util.ConvertUtil;

public class ProgressView extends AdSlotBase {
    public static final int MODE_DEFAULT = 1;

    private int maxValue = 1;
    private int progress = 0;
    private int color = Color.BLUE;

    private int targetValue = 0;
    private int duration = 0;

    private static final String TAG = "Progress_TMTEST";

    public ProgressView(EngineContext config, BridgeBase bridge) {
        super(config, bridge);
    }

    /**
     * 设置目标进度并开始动画
     */
    public void animateTo(int value, int duration) {
        // Only a changed target restarts the animation, so a repeat call with the same value but a
        // new duration keeps the old duration.
        if (targetValue != value) {
            targetValue = value;
            this.duration = duration;
            startAnimation();
        }
    }

    @Override
    public void reset() {
        super.reset();
        
        // 重置状态
        this.progress = 0;
        this.targetValue = 0;
        this.duration = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int realWidth = width;

        int x = progress;

        // 按目标值占比扩展剩余可绘制宽度
        if (targetValue > 0 && duration > 0) {
            // Example with no padding: width 200, progress 20, target 50, duration 100 gives x =
            // 20 + 180 * 50 / 100 = 110. Skipped while duration is 0.
            x += (realWidth - progress - paddingLeft * scale - paddingRight * scale) * targetValue / duration;
        }

        // Nothing is drawn for a zero or negative width; otherwise the bar starts at the scaled
        // left padding, runs x pixels to the right and spans the padded height.
        if (x > 0) {
            float left = paddingLeft * scale;
            float right = left + x;
            canvas.drawRect(left, paddingTop * scale, right, height - paddingBottom * scale, paint);
        }
    }

    @Override
    public void updateValue(float value) {
        super.updateValue(value);
    }

    @Override
    public boolean applyFloatAttr(int key, float value) {
        boolean ret = super.applyFloatAttr(key, value);
        // A key the superclass accepts is never handled here, so a key shared with the base class
        // does not reach this switch.
        if (!ret) {
            ret = true;
            switch (key) {
                case -266541503:
                    progress = ConvertUtil.toInt(value);
                    break;
                default:
                    ret = false;
                    break;
            }
        }
        return ret;
    }

    @Override
    public boolean applyIntAttr(int key, int value) {
        boolean ret = super.applyIntAttr(key, value);
        if (!ret) {
            ret = true;
            switch (key) {
                case 94842723:
                    color = value;
                    // The paint is updated at once so that the next onDraw uses the new color.
                    paint.setColor(color);
                    break;
                case -266541503:
                    // This is the same key as the float path, so progress can arrive as either
                    // type.
                    progress = ConvertUtil.toInt(value);
                    break;
                case 3575610:
                    maxValue = value;
                    break;
                default:
                    ret = false;
                    break;
            }
        }
        return ret;
    }

    /**
     * ProgressView 的 Factory 实现
     */
    public static class ProgressViewFactory implements AdSlot2.Factory {
        @Override
        public AdSlot2 create(EngineContext config, BridgeBase bridge) {
            return new ProgressView(config, bridge);
        }
    }
}
