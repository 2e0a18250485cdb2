package com.telnolia.qipei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;

/**
 * A labelled input row on the repair and document screens: a title on the left and an edit field
 * on the right. The layout sets the title, hint and whether the field takes input with the
 * repairXinXi attributes.
 */
public class RepairEditViews extends LinearLayout {
    private TextView titleTxt;
    private EditText contentEdt;

    public RepairEditViews(Context context) {
        this(context, null);
    }

    public RepairEditViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.dom_repair_edit, this, true);
        titleTxt = (TextView) findViewById(R.id.dom_repair_title_txt);
        contentEdt = (EditText) findViewById(R.id.dom_repair_edt);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.repairXinXi);
        final String title = ta.getString(R.styleable.repairXinXi_repairTitle);
        if (!TextUtils.isEmpty(title))
            titleTxt.setText(title);
        final String hint = ta.getString(R.styleable.repairXinXi_repairHint);
        if (!TextUtils.isEmpty(hint))
            contentEdt.setHint(hint);
        // The field takes input unless the layout says repairEnable="false".
        final boolean enable = ta.getBoolean(R.styleable.repairXinXi_repairEnable, true);
        contentEdt.setFocusable(enable);
        contentEdt.setFocusableInTouchMode(enable);
        ta.recycle();
    }

    public void setEdtText(String str) {
        contentEdt.setText(str);
    }
}
