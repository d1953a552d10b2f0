/*
 * Compound button view that inflates the bt_select_input_qr layout into itself and shows a label
 * and an image taken from the ButtonSelectInputType XML attributes.
 */
package kr.co.evvavel.bts35.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.evvavel.bts35.R;

public class BtSelectInputTypeQR extends RelativeLayout {

    private Drawable bytton_select_input_type_img;
    private String bytton_select_input_type_text;

    private TextView tv_bt_select_input_qr;
    private ImageView iv_bt_select_input_qr;

    /**
     * Constructor for instances created in code. It only inflates the layout, so the text and
     * image keep the layout's own defaults.
     */
    public BtSelectInputTypeQR(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor used by layout inflation. It inflates the child views first and then applies the
     * XML attributes to them.
     */
    public BtSelectInputTypeQR(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(){
        inflate(getContext(), R.layout.bt_select_input_qr, this);
        tv_bt_select_input_qr = (TextView) findViewById(R.id.tv_bt_select_input_qr);
        iv_bt_select_input_qr = (ImageView) findViewById(R.id.iv_bt_select_input_qr);
    }

    /**
     * Must call init() first because it writes into the child views that init() looks up. A
     * missing attribute yields null, which leaves the text empty and the image cleared.
     */
    private void init(Context context, AttributeSet attrs) {
        init();

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ButtonSelectInputType,
                0, 0);

        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        try {
            bytton_select_input_type_text = a.getString(R.styleable.ButtonSelectInputType_bytton_select_input_type_text);
            bytton_select_input_type_img = a.getDrawable(R.styleable.ButtonSelectInputType_bytton_select_input_type_img);

        } finally {
            a.recycle();
        }

        tv_bt_select_input_qr.setText(bytton_select_input_type_text);
        iv_bt_select_input_qr.setImageDrawable(bytton_select_input_type_img);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
