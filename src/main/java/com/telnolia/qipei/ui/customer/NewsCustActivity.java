/*
 * Serves as a form for adding or updating one record, as a customer when type is 0 and as a
 * supplier otherwise. initData reads the launch extras: with isXin false it fills every field from
 * the serialized "bean" and stores clNo, kehuId and the category code; otherwise the form starts
 * empty. Tapping the category view asks the presenter for kinds, and the presenter reports the
 * choice back through getLeiBie and getLeiBieCode. onCommit copies the fields into a KehuUp and
 * either adds or updates, depending on whether clNo is empty.
 */
package com.telnolia.qipei.ui.customer;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.customer.bean.upload.KehuUp;
import com.telnolia.qipei.ui.customer.presenter.NewsCustPresenter;
import com.telnolia.qipei.ui.customer.view.INewsCustView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.CarEditViews;
import com.telnolia.qipei.view.CarTextViews;

public class NewsCustActivity extends BaseActivity implements INewsCustView {

    TextView toolbarTitleTxt;
    CarTextViews newsCustLeibie;
    CarEditViews newsCustKehu;
    CarEditViews newsCustLianxiren;
    CarEditViews newsCustDianhua;
    CarEditViews newsCustShouji;
    CarEditViews newsCustDizhi;
    TextView newsCustTijiao;

    /**
     * Holds the same instance as the inherited presenter field, kept with its concrete type so the
     * add, update and category calls can be made on it.
     */
    private NewsCustPresenter newsCustPre;
    /**
     * Category code sent as tyc_no on submit. It is set from the edited record or by the
     * getLeiBieCode callback, and stays null in add mode until a category is picked.
     */
    private String LeibieCode;
    /**
     * A non-empty value puts the screen in update mode, both for the labels set in initData and
     * for the branch taken in onCommit.
     */
    private String clNo;
    private KehuLieResp.DataBean.AppBean.InfoBean infoBean;
    private String kehuId;
    /**
     * Defaults to 0. A value of 0 selects the customer labels and add flag "1"; any other value
     * selects the supplier labels and flag "2".
     */
    private int type;

    @Override
    protected void initPresenter() {
        newsCustPre = new NewsCustPresenter(this);
        presenter = newsCustPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("添加客户");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0F);

    }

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

    @Override
    protected void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            boolean isXin = getIntent().getExtras().getBoolean("isXin");
            type = getIntent().getExtras().getInt("type", 0);
            if (!isXin) {
                clNo = getIntent().getExtras().getString("clNo", "");
                kehuId = getIntent().getExtras().getString("kehuId", "");
                // In edit mode the "bean" extra has to be present, because its getters fill every
                // field at once.
                infoBean = (KehuLieResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("bean");
                newsCustKehu.setEdtText(infoBean.getCl_name());
                newsCustLianxiren.setEdtText(infoBean.getCl_contact());
                newsCustDianhua.setEdtText(infoBean.getCl_phone());
                newsCustShouji.setEdtText(infoBean.getCl_mobile());
                newsCustLeibie.setText(infoBean.getTyc_name());
                LeibieCode = infoBean.getTyc_no();
                newsCustDizhi.setEdtText(infoBean.getCl_address());
            } else {
                if (type == 1) {
                    newsCustKehu.setTitleText("供应商名称");
                    toolbarTitleTxt.setText("供应商名称");
                }
            }
        }
        // Runs after the extras are read. If there are no extras, or the edit path got no clNo,
        // the screen keeps its add labels.
        if (!TextUtils.isEmpty(clNo)) {
            if (type == 0) {
                toolbarTitleTxt.setText("更新客户");
                newsCustTijiao.setText("更新客户");
            } else {
                toolbarTitleTxt.setText("更新供应商");
                newsCustTijiao.setText("更新供应商");
            }

        }
    }

    public void onCustViews(View view) {
        switch (view.getId()) {
            case R.id.news_cust_leibie:
                newsCustPre.getKehukind();
                break;
            default:
                break;
        }
    }

    public void onToolBarClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
            default:
                break;
        }
    }

    public void onCommit() {
        KehuUp kehuUp = new KehuUp();
        kehuUp.setCl_name(newsCustKehu.getEdtText());
        kehuUp.setCl_no(clNo);
        kehuUp.setId(kehuId);
        kehuUp.setCl_contact(newsCustLianxiren.getEdtText());
        kehuUp.setCl_phone(newsCustDianhua.getEdtText());
        kehuUp.setCl_mobile(newsCustShouji.getEdtText());
        kehuUp.setTyc_no(LeibieCode);
        kehuUp.setCl_address(newsCustDizhi.getEdtText());
        // For example, type 1 with an empty clNo calls addkehu with "2". A non-empty clNo sends
        // the same object, kehuId included, to upKehu with the raw type.
        if (TextUtils.isEmpty(clNo)) {
            if (type == 0) {
                newsCustPre.addkehu(kehuUp, "1");
            } else {
                newsCustPre.addkehu(kehuUp, "2");
            }
        } else {
            newsCustPre.upKehu(kehuUp, type);
        }

    }

    /**
     * Presenter callback after a category is chosen. Only the shown name changes here; the
     * matching code arrives separately through getLeiBieCode.
     */
    @Override
    public void getLeiBie(String s) {
        newsCustLeibie.setText(s);
    }

    @Override
    public void getLeiBieCode(String code) {
        LeibieCode = code;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_news_cust;
    }
}
