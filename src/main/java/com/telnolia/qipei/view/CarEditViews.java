/*
 * Compound form row that inflates an image, a title and an editable field into itself, then fills
 * them from the carXinXi styled attributes. Callers later set or read the field's text and switch
 * whether it takes focus. Only the two-argument constructor inflates the layout, so only instances
 * built through it have child views.
 */
package com.telnolia.qipei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;

public class CarEditViews extends LinearLayout {
    private TextView titleTxt;
    private EditText contentEdt;
    private ImageView leftImg;

    public CarEditViews(Context context) {
        super(context);
    }

    public CarEditViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dom_car_xinxi, this, true);
        leftImg = (ImageView) findViewById(R.id.dom_car_img);
        titleTxt = (TextView) findViewById(R.id.dom_car_txt);
        contentEdt = (EditText) findViewById(R.id.dom_car_edt);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.carXinXi);
        if (ta != null) {
            // A result of -1 means the attribute was not given, and the layout's own image is
            // kept.
            final int imgResorceId = ta.getResourceId(2, -1);
            if (imgResorceId != -1)
                leftImg.setImageResource(imgResorceId);
            final String string = ta.getString(3);
            if (!TextUtils.isEmpty(string))
                titleTxt.setText(string);
            // The field stays focusable unless the attribute explicitly sets false.
            final boolean edtenble = ta.getBoolean(0, true);
            // The hint is set even when the attribute is missing, which leaves the field with no
            // hint.
            contentEdt.setHint(ta.getString(1));
            contentEdt.setFocusable(edtenble);
            ta.recycle();//释放缓存
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        contentEdt.setFocusable(focusable);
    }

    public void setEdtText(String str) {
        contentEdt.setText(str);
    }

    public void setTitleText(String str) {
        titleTxt.setText(str);

    }

    public String getEdtText() {
        // Surrounding whitespace is removed, so a field holding "  AB12 " returns "AB12".
        return contentEdt.getText().toString().trim();
    }
}
