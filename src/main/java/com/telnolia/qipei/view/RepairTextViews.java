package com.telnolia.qipei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;

/**
 * A labelled row of text on the repair and document screens: a title on the left and the value
 * on the right. The layout sets the title and hint with the repairXinXi attributes.
 */
public class RepairTextViews extends LinearLayout {
    private TextView titleTxt;
    private TextView contentTxt;

    public RepairTextViews(Context context) {
        this(context, null);
    }

    public RepairTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.dom_repair_text, this, true);
        titleTxt = (TextView) findViewById(R.id.dom_repair_title_txt);
        contentTxt = (TextView) findViewById(R.id.dom_repair_txt);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.repairXinXi);
        final String title = ta.getString(R.styleable.repairXinXi_repairTitle);
        if (!TextUtils.isEmpty(title))
            titleTxt.setText(title);
        final String hint = ta.getString(R.styleable.repairXinXi_repairHint);
        if (!TextUtils.isEmpty(hint))
            contentTxt.setHint(hint);
        ta.recycle();
    }

    public void setText(String str) {
        contentTxt.setText(str);
    }

    public String getText() {
        return contentTxt.getText().toString();
    }
}
