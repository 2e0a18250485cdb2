/*
 * Read-only counterpart of the edit row that inflates an image, a title and a text label, and
 * applies the carTextXinXi styled attributes in the two-argument constructor. Callers then set and
 * read the label text. Only that constructor inflates the layout, so only its instances have child
 * views.
 */
package com.telnolia.qipei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;

public class CarTextViews extends LinearLayout {
    private TextView titleTxt;
    private TextView contentTxt;
    private ImageView leftImg;

    public CarTextViews(Context context) {
        super(context);
    }

    public CarTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dom_car_text_xinxi, this, true);
        leftImg = (ImageView) findViewById(R.id.dom_car_img);
        titleTxt = (TextView) findViewById(R.id.dom_car_title_txt);
        contentTxt = (TextView) findViewById(R.id.dom_car_txt);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.carTextXinXi);
        if (ta != null) {
            // A result of -1 means no image attribute was given, so the layout's image stays.
            final int imgResorceId = ta.getResourceId(2, -1);
            if (imgResorceId != -1)
                leftImg.setImageResource(imgResorceId);
            final String string = ta.getString(3);
            if (!TextUtils.isEmpty(string))
                titleTxt.setText(string);
            // Index 1 only supplies a hint that shows while the label has no text.
            contentTxt.setHint(ta.getString(1));
            ta.recycle();//释放缓存
        }
    }

    public void setText(String str) {
        contentTxt.setText(str);
    }

    public String getText() {
        // The text is returned as shown, with no trimming.
        return contentTxt.getText().toString();
    }


}
