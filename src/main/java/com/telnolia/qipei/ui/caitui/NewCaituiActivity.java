/*
 * Supplies the act_new_caitui layout to BaseActivity, with empty presenter and toolbar hooks, so
 * the screen shows only that layout.
 */
package com.telnolia.qipei.ui.caitui;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;

public class NewCaituiActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_new_caitui;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initToolbar() {
    }
}
