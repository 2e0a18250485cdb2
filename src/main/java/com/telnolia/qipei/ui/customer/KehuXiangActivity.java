/*
 * Shows one customer's or supplier's details and balances, and opens follow-up screens from them.
 * initData reads the passed record and a type flag, where 1 switches the labels and visible rows
 * to supplier mode, and asks KehuXiangPre for the outstanding debt and the payable amount.
 * onResume repeats those two requests and also reloads the record. The presenter answers through
 * the IKehuXiangView callbacks, which fill the text views and cache the record and both amounts
 * for onClick. onClick checks a permission code before opening the query or edit screens, and
 * passes the cached values to the finance and edit screens.
 */
package com.telnolia.qipei.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.customer.presenter.KehuXiangPre;
import com.telnolia.qipei.ui.customer.view.IKehuXiangView;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.ui.sale.FinanceInActivity;
import com.telnolia.qipei.ui.sale.FinanceOutActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

public class KehuXiangActivity extends BaseActivity implements IKehuXiangView {

  TextView toolbarTitleTxt;
  RelativeLayout toolbarBackTxt;
  Toolbar toolbar;
  TextView mingchengTxt;
  TextView bianmaTxt;
  TextView zhuangtaiTxt;
  TextView leibieTxt;
  TextView lianxirenTxt;
  TextView shoujiTxt;
  TextView dianhuaTxt;
  TextView wuliuTxt;
  TextView dizhiTxt;
  TextView songDianhuaTxt;
  LinearLayout isGonell;
  TextView gongBiantxt;
  TextView tvqiankuan;
  LinearLayout rlYingfu;
  TextView fukuan;
  TextView tvyingfu;

  /**
   * Record shown on screen and used by every click. It is first taken from the launching intent,
   * then replaced by each getKehuXiang result.
   */
  private KehuLieResp.DataBean.AppBean.InfoBean infoBean;
  private KehuXiangPre kehuXiangPre;
  /**
   * 0 means customer and 1 means supplier. Every check here compares with 1, so any other value
   * behaves like a customer.
   */
  private int type = 0;//客户

  @Override
  protected void initPresenter() {
    // The presenter is kept in its own typed field for the calls specific to it. It is also
    // assigned to the base class's presenter before attachView, so results can reach this view.
    kehuXiangPre = new KehuXiangPre();
    presenter = kehuXiangPre;
    presenter.attachView(this);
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void initToolbar() {
    StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0F);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.act_kehu_xiang;
  }

  @Override
  protected void initData() {
    super.initData();
    toolbarTitleTxt.setText("客户详情");
    // The launching intent must carry extras with a serializable "bean" record. It may also carry
    // "type", which defaults to 0.
    infoBean = (KehuLieResp.DataBean.AppBean.InfoBean) getIntent().getExtras().getSerializable("bean");
    type = getIntent().getExtras().getInt("type", 0);
    if (type == 1) {
      toolbarTitleTxt.setText("供应商详情");
      // Supplier mode hides the isGonell layout and shows gongBiantxt and the rlYingfu row.
      isGonell.setVisibility(View.GONE);
      gongBiantxt.setVisibility(View.VISIBLE);
      rlYingfu.setVisibility(View.VISIBLE);
    }
    // Any exception from these requests, such as infoBean being null, is caught and ignored, so
    // initData still finishes. The two requests are wrapped separately, so a failure in the first
    // does not skip the second.
    try {
      kehuXiangPre.GetKeHuQianKuan(infoBean.getCl_no());
    } catch (Exception e) {

    }
    try {
      kehuXiangPre.GetKeHuYingFu(infoBean.getCl_no());
    } catch (Exception e) {

    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs each time the screen comes back to the front. Changes made on the edit or finance
    // screens opened from onClick are therefore fetched again.
    kehuXiangPre.setKehuLie(infoBean.getCl_no(), type);
    kehuXiangPre.GetKeHuQianKuan(infoBean.getCl_no());
    kehuXiangPre.GetKeHuYingFu(infoBean.getCl_no());
  }

  /**
   * Last amounts reported by the presenter, kept as text. Until the callbacks arrive they stay
   * empty, and the empty text is what the finance screens receive.
   */
  private String qiankuan = "";
  private String yingfu = "";

  @Override
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.fukuan:
        // Payment out passes the record code and the cached payable amount.
        intent = new Intent(this, FinanceOutActivity.class);
        intent.putExtra("cl_no", infoBean.getCl_no());
        intent.putExtra("yingfu", yingfu);
        startActivity(intent);
        break;
      case R.id.shoukuan:
        // Payment in passes the record code and the cached debt.
        intent = new Intent(this, FinanceInActivity.class);
        intent.putExtra("cl_no", infoBean.getCl_no());
        intent.putExtra("qiankuan", qiankuan);
        startActivity(intent);
        break;
      case R.id.fukuan_rl:
        // Each permission is checked as a substring of the cached "quanxian" string. If it is
        // missing, a toast is shown and nothing opens. Code 42240 gates the receipt ledger query,
        // opened in ChaxunActivity with isType 3, and the record code travels under the key
        // clName.
        if (!AppCache.getString("quanxian").contains("42240")) {
          ToastUtil.makeText("您没有“收款总账查询”权限！");
          return;
        }
        intent = new Intent(this, ChaxunActivity.class);
        intent.putExtra("isType", 3);
        intent.putExtra("clName", infoBean.getCl_no());
        startActivity(intent);
        break;
      case R.id.bianji_txt:
      case R.id.gong_bianji_txt:
        // Both edit buttons share this branch. type is passed along, so NewsCustActivity receives
        // the customer or supplier mode together with the full record.
        if (!AppCache.getString("quanxian").contains("20102")) {
          ToastUtil.makeText("您没有“往来单位修改”权限！");
          return;
        }
        intent = new Intent(this, NewsCustActivity.class);
        intent.putExtra("clNo", infoBean.getCl_no());
        intent.putExtra("kehuId", infoBean.getId());
        intent.putExtra("type", type);
        intent.putExtra("bean", infoBean);
        startActivity(intent);
        break;
      case R.id.xiaoshou_rl:
        // Sales history (code 10241) and purchase history (code 10240) open the same
        // ChaxunActivity, with isType 1 and 2.
        if (!AppCache.getString("quanxian").contains("10241")) {
          ToastUtil.makeText("您没有“销售历史(右键)”权限！");
          return;
        }
        intent = new Intent(this, ChaxunActivity.class);
        intent.putExtra("isType", 1);
        intent.putExtra("clName", infoBean.getCl_no());
        startActivity(intent);
        break;
      case R.id.tuihuo_rl:
        if (!AppCache.getString("quanxian").contains("10240")) {
          ToastUtil.makeText("您没有“进货历史(右键)”权限！");
          return;
        }
        intent = new Intent(this, ChaxunActivity.class);
        intent.putExtra("isType", 2);
        intent.putExtra("clName", infoBean.getCl_no());
        startActivity(intent);
        break;
      case R.id.toolbar_back_txt:
        finish();
        break;
    }
  }

  @Override
  public void getKehuXiang(KehuLieResp.DataBean.AppBean.InfoBean bean) {
    // Replaces the record from the intent, so later clicks and the next onResume use the refreshed
    // code and id.
    this.infoBean = bean;
    // Only the name, code and category labels differ by type. The remaining fields use the same
    // wording for both.
    if (type == 1) {
      mingchengTxt.setText("供应商名称：" + bean.getCl_name());
      bianmaTxt.setText("供应商编码：" + bean.getCl_no());
    } else {
      mingchengTxt.setText("客户名称：" + bean.getCl_name());
      bianmaTxt.setText("客户编码：" + bean.getCl_no());
    }
    zhuangtaiTxt.setText("状态：" + bean.getCl_canuse());
    leibieTxt.setText((type == 1 ? "类别：" : "客户类别：") + bean.getTyc_name());
    lianxirenTxt.setText("联系人：" + bean.getCl_contact());
    shoujiTxt.setText("手机：" + bean.getCl_mobile());
    dianhuaTxt.setText("电话：" + bean.getCl_phone());
    wuliuTxt.setText("默认物流：" + bean.getLo_name());
    dizhiTxt.setText("送货地址：" + bean.getLo_address());
    songDianhuaTxt.setText("送货电话：" + bean.getLo_phone());
  }

  @Override
  public void GetKeHuQianKuan(KeHuQianKuanResp.DataBean.AppBean qiankuan) {
    // The shown text and the cached string both come from the same getMoney value, so the finance
    // screen receives exactly the number shown after the prefix.
    tvqiankuan.setText("当前欠款:" + qiankuan.getMoney());
    this.qiankuan = String.valueOf(qiankuan.getMoney());
  }

  @Override
  public void GetKeHuYingFu(KeHuQianKuanResp.DataBean.AppBean yingfu) {
    tvyingfu.setText("当前应付:" + yingfu.getMoney());
    this.yingfu = String.valueOf(yingfu.getMoney());
  }
}
