/*
 * Brightness slider for the colour picker library. It reads the selector and border attributes,
 * paints a black-to-white gradient, starts the selector at the right end or at a saved position,
 * and builds its output colour by setting the HSV value from the selector position. The nested
 * AbstractSlider2 wraps the library's alpha slider, with overrides that do nothing and a colour of
 * 0.
 */
package kr.co.evvavel.bts35.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.skydoves.colorpickerpreference.R;
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class BrightnessSlideBar2 extends BrightnessSlideBar {
    public BrightnessSlideBar2(Context context) {
        super(context);
    }

    public BrightnessSlideBar2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BrightnessSlideBar2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public BrightnessSlideBar2(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    protected void getAttrs(AttributeSet attributeSet) {
        // Each attribute is read only if present, so absent ones keep the values already in the
        // fields. The finally block recycles the TypedArray even when a read throws.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.BrightnessSlideBar);
        try {
            if (typedArray.hasValue(R.styleable.BrightnessSlideBar_selector_BrightnessSlider)) {
                this.selectorDrawable = typedArray.getDrawable(com.skydoves.colorpickerview.R.styleable.BrightnessSlideBar_selector_BrightnessSlider);
            }
            if (typedArray.hasValue(com.skydoves.colorpickerview.R.styleable.BrightnessSlideBar_borderColor_BrightnessSlider)) {
                this.borderColor = typedArray.getColor(com.skydoves.colorpickerview.R.styleable.BrightnessSlideBar_borderColor_BrightnessSlider, this.borderColor);
            }
            if (typedArray.hasValue(com.skydoves.colorpickerview.R.styleable.BrightnessSlideBar_borderSize_BrightnessSlider)) {
                this.borderSize = typedArray.getInt(com.skydoves.colorpickerview.R.styleable.BrightnessSlideBar_borderSize_BrightnessSlider, this.borderSize);
            }
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void updatePaint(Paint paint) {
        float[] hsv = new float[3];
        Color.colorToHSV(getColor(), hsv);
        // Every HSV part is overwritten, so the current colour has no effect on the gradient. Hue
        // 1 with saturation 0 and value 0 gives black. Setting the value to 1 below gives white.
        hsv[0] = 1.0f;
        hsv[1] = 0.0f;
        hsv[2] = 0.0f;
        int startColor = Color.HSVToColor(hsv);
        hsv[2] = 1.0f;
        // The gradient runs from the top-left corner to the bottom-right corner and is clamped
        // beyond both ends.
        paint.setShader(new LinearGradient(0.0f, 0.0f, getWidth(), getHeight(), startColor, Color.HSVToColor(hsv), Shader.TileMode.CLAMP));
    }


    @Override
    public void onInflateFinished() {
        // The bar width minus the selector width is the rightmost X the selector can take.
        int measuredWidth = getMeasuredWidth() - this.selector.getMeasuredWidth();
        if (getPreferenceName() != null) {
            // With a preference name, the saved position is restored, and the rightmost X is the
            // default. Without one, the selector starts at the right end.
            updateSelectorX(ColorPickerPreferenceManager.getInstance(getContext()).getBrightnessSliderPosition(getPreferenceName(), measuredWidth));
        } else {
            this.selector.setX(measuredWidth);
        }
    }

    @Override
    public int assembleColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(getColor(), hsv);
        // The selector position replaces only the brightness, while hue and saturation are kept.
        // For example, a position of 0.5 gives the same colour at half brightness.
        hsv[2] = this.selectorPosition;
        return Color.HSVToColor(hsv);
    }

    /**
     * An inner, non-static class, so an instance needs an enclosing BrightnessSlideBar2. None of
     * its overrides does any work.
     */
    class AbstractSlider2 extends AlphaSlideBar {
        public AbstractSlider2(Context context) {
            super(context);
        }

        public AbstractSlider2(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        public AbstractSlider2(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);
        }

        public AbstractSlider2(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            super(context, attributeSet, defStyleAttr, defStyleRes);
        }


        @Override
        public int assembleColor() {
            return 0;
        }

        @Override
        protected void getAttrs(AttributeSet attributeSet) {
        }

        @Override
        public void onInflateFinished() {
        }

        @Override
        public void updatePaint(Paint paint) {
        }
    }
}
