package com.telnolia.qipei.dialog;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.util.StatusBarUtil;

/**
 * The terms of use and privacy policy, opened from the consent dialog of the sign-in screen. Back
 * returns to that dialog.
 */
public class TermSheetActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_term_sheet;
    }

    @Override
    protected void initPresenter() {
        // Plain text only: nothing to load.
    }

    @Override
    protected void initToolbar() {
        TextView title = (TextView) findViewById(R.id.toolbar_title_txt);
        title.setText("用户服务协议和隐私政策");
        findViewById(R.id.toolbar_back_txt).setOnClickListener(this);
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back_txt) {
            finish();
        }
    }
}
