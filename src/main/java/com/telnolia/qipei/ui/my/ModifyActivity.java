/*
 * Change-password screen with old, new and confirm fields and a submit view. ModifyPre is created
 * and attached on setup. Only the toolbar back button has a click handler here. Loading calls also
 * show or hide a UIHelper dialog.
 */
package com.telnolia.qipei.ui.my;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.my.presenter.ModifyPre;
import com.telnolia.qipei.ui.my.view.IModifyView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

import butterknife.BindView;
import butterknife.OnClick;

public class ModifyActivity extends BaseActivity implements IModifyView {


    @BindView(R.id.toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.jiumima)
    EditText jiumima;
    @BindView(R.id.xinmima)
    EditText xinmima;
    @BindView(R.id.quemima)
    EditText quemima;
    @BindView(R.id.xiugai)
    TextView xiugai;
    private ModifyPre modifyPre;

    /**
     * The same ModifyPre instance is stored in the base presenter field and attached to this view.
     */
    @Override
    protected void initPresenter() {
        this.modifyPre = new ModifyPre(this);
        this.presenter = this.modifyPre;
        this.modifyPre.attachView(this);
    }

    @Override
    protected void initToolbar() {
        this.toolbarTitleTxt.setText("修改密码");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_modify;
    }


    /**
     * Calls the base class first, then shows the dialog; hideLoading mirrors this order.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    /**
     * The switch has only the back case, so any other view routed here is ignored.
     */
    @OnClick(R.id.toolbar_back_txt)
    public void onToolBarClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }
}
