/*
 * Runs one of three paged list queries, chosen by the "isType" intent extra: 1 goes through the
 * presenter's setXiaoshou, 2 through setTuihuo and 3 through setShoukuan, and each type has its
 * own adapter. Every query builds its request map from the date-range label, the search text, the
 * sort label and the shared page counter. Refresh, a new range and a new sort all reset page to 1,
 * while load-more increments it. Results arrive through the matching get...Cha callback, which
 * replaces or appends rows and fills the count and amount footer. RefreshEvent messages stop the
 * refresh and load-more spinners.
 */
package com.telnolia.qipei.ui.customer;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.adapter.ShoukuanChaAdp;
import com.telnolia.qipei.ui.customer.adapter.TuihuoChaAdp;
import com.telnolia.qipei.ui.customer.adapter.XiaoshouChaAdp;
import com.telnolia.qipei.ui.customer.bean.ShoukuanChaResp;
import com.telnolia.qipei.ui.customer.bean.TuihuoChaResp;
import com.telnolia.qipei.ui.customer.bean.XiaoshouChaResp;
import com.telnolia.qipei.ui.customer.presenter.ChaxunPre;
import com.telnolia.qipei.ui.customer.view.IChaxunView;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaxunActivity extends BaseActivity implements IChaxunView {
	TextView toolbarTitleTxt;
	RelativeLayout toolbarBackTxt;
	Toolbar toolbar;
	EditText tiaojianEdt;
	ImageView sousuoImg;
	TextView tvTianshu;
	RelativeLayout rlTianshu;
	TextView tvPaixun;
	RelativeLayout rlPaixu;
	RecyclerView chaxunRv;
	SmartRefreshLayout refreshLayout;
	TextView hejiTxt;
	TextView qiankuanTxt;
	LinearLayout dibuLl;
	/**
	 * Query kind from the intent: 1, 2 or 3. Any other value matches no case, so no adapter is
	 * built and no query is sent.
	 */
	private int isType;

	private String allowedSmallestTime;
	private String allowedBiggestTime;
	private String defaultChooseDate;
	/**
	 * Sent as pageindex. It is reset to 1 before every fresh query and incremented by load-more.
	 */
	private int page = 1;
	private String clName;
	private XiaoshouChaAdp xiaoshouChaAdp;
	private ShoukuanChaAdp shoukuanChaAdp;
	private TuihuoChaAdp tuihuoChaAdp;
	private DoubleDateSelectDialog mDoubleTimeSelectDialog;
	/**
	 * The last range chosen in the custom picker. It stays empty until one is chosen, and
	 * setResultMap reads it only while the range label is "自定义".
	 */
	private String customBegin = "";
	private String customEnd = "";

	@Override
	protected int getContentLayoutId() {
		return R.layout.act_chaxun;
	}

	private ChaxunPre chaxunPre;

	@Override
	protected void initPresenter() {
		presenter = chaxunPre = new ChaxunPre(this);
		presenter.attachView(this);
	}

	@Override
	protected void initToolbar() {
		StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0F);
	}

	@Override
	protected void initViews() {
		super.initViews();

		// getExtras() must be non-null, so the launching intent has to carry "isType" and
		// "clName"; clName pre-fills the search box.
		isType = getIntent().getExtras().getInt("isType");
		clName = getIntent().getExtras().getString("clName");
		tiaojianEdt.setText(clName);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				showLoading();
				// Restarts from the first page and turns load-more back on, since onEmpty or a
				// final short page may have turned it off.
				page = 1;
				refreshLayout.setEnableLoadMore(true);
				getTypeGo(isType);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				page++;
				getTypeGo(isType);
			}
		});

		// Blocks touches on the list content while a refresh or a page load is running.
		refreshLayout.setDisableContentWhenRefresh(true);
		refreshLayout.setDisableContentWhenLoading(true);

		initRecyclerView(isType);
	}

	@Override
	protected void initData() {
		super.initData();
		isType = getIntent().getExtras().getInt("isType");
		// Sends the first page-1 query; onResume's autoRefresh then sends another page-1 query
		// through the refresh listener.
		showLoading();
		initRecyclerView(isType);
		getTypeGo(isType);
	}

	/**
	 * Sends the query for the current page and filters to the presenter method matching isType. It
	 * sets the toolbar title only while the title is still empty, so the first call names the
	 * screen.
	 */
	private void getTypeGo(int isType) {
		String name = "";
		switch (isType) {
			case 1:
				chaxunPre.setXiaoshou(setResultMap(customBegin, customEnd));
				name = "销售单查询";
				break;
			case 2:
				chaxunPre.setTuihuo(setResultMap(customBegin, customEnd));
				name = "销售（退货）单查询";

				break;
            case 3:
                chaxunPre.setShoukuan(setResultMap(customBegin, customEnd));
                name = "收款记录";
                break;
		}

		if (TextUtils.isEmpty(toolbarTitleTxt.getText().toString())) {
			toolbarTitleTxt.setText(name);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// autoRefresh fires the OnRefreshListener, so every return to this screen reloads from
		// page 1.
		refreshLayout.autoRefresh();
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

	/**
	 * Builds the request from the visible controls, taking the date pair from the tvTianshu label;
	 * beginDate and endDate are read only when that label is "自定义". For "近7天", list_date_begin is
	 * DateUtil.forDateAddDays(-7) and list_date_end is today as yyyy-MM-dd. A label matching none
	 * of the five adds no date keys at all.
	 */
	private Map<String, Object> setResultMap(String beginDate, String endDate) {
		Map<String, Object> data = new HashMap<>();

		if (tvTianshu.getText().toString().equals("今天")) {
			data.put("list_date_begin", DateUtil.forNowDate("yyyy-MM-dd"));
			data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
		} else if (tvTianshu.getText().toString().equals("近7天")) {
			data.put("list_date_begin", DateUtil.forDateAddDays(-7));
			data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
		} else if (tvTianshu.getText().toString().equals("本月")) {
			data.put("list_date_begin", DateUtil.getTime(new Date(), true) + "-01");
			data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
		} else if (tvTianshu.getText().toString().equals("近1年")) {
			data.put("list_date_begin", DateUtil.forDateAddDays(-365));
			data.put("list_date_end", DateUtil.forNowDate("yyyy-MM-dd"));
		} else if (tvTianshu.getText().toString().equals("自定义")) {
			data.put("list_date_begin", beginDate);
			data.put("list_date_end", endDate);
		}
		// The search text is trimmed of surrounding whitespace, while the sort label is sent as
		// order unchanged.
		data.put("condition", tiaojianEdt.getText().toString().trim());
		data.put("order", tvPaixun.getText().toString());
		data.put("pageindex", page);
		return data;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_paixu:
				chaxunPre.showPaiXuPopupWindow(rlPaixu);
				break;
			case R.id.rl_tianshu:
				chaxunPre.showRiqiPopupWindow(rlTianshu);
				break;
			case R.id.sousuo_img:
				// Search reuses the refresh path, so the typed condition is sent with page reset
				// to 1.
				refreshLayout.autoRefresh();
				break;
			case R.id.toolbar_back_txt:
				finish();
				break;
			default: {
				break;
			}
		}
	}

	@Override
	public void onEventMainThread(RefreshEvent event) {
		super.onEventMainThread(event);
		// Only the two stop events are handled here; any other event goes to the base class alone.
		switch (event) {
			case STOP_REFRESH:
				refreshLayout.finishRefresh();
				break;
			case STOP_LOADMORE:
				refreshLayout.finishLoadMore();
				break;
		}
	}

	/**
	 * Clears the current list and the footer totals and turns load-more off. The next query from
	 * the first page turns it back on.
	 */
	@Override
	public void onEmpty() {
		super.onEmpty();
		switch (isType) {
			case 1:
				xiaoshouChaAdp.clearData();
				xiaoshouChaAdp.setEmptyView(EmptyView.Empty(this, chaxunRv));
				refreshLayout.setEnableLoadMore(false);
				break;
			case 2:
				tuihuoChaAdp.clearData();
				tuihuoChaAdp.setEmptyView(EmptyView.Empty(this, chaxunRv));
				refreshLayout.setEnableLoadMore(false);
				break;
            case 3:
                shoukuanChaAdp.clearData();
                shoukuanChaAdp.setEmptyView(EmptyView.Empty(this, chaxunRv));
                refreshLayout.setEnableLoadMore(false);
                break;
		}
		// The footer falls back to its bare labels, with no count or amount.
		hejiTxt.setText("合计：");
		qiankuanTxt.setText("¥:");
	}

	/**
	 * Creates a fresh adapter for the given type and attaches it with a vertical linear layout.
	 * Only the adapter for that type is ever assigned, so the other two adapter fields stay null.
	 */
	private void initRecyclerView(int type) {
		switch (type) {
			case 1:
				xiaoshouChaAdp = new XiaoshouChaAdp();
				chaxunRv.setLayoutManager(new LinearLayoutManager(this));
				chaxunRv.setHasFixedSize(true);
				chaxunRv.setAdapter(xiaoshouChaAdp);
				break;
			case 2:
				tuihuoChaAdp = new TuihuoChaAdp();
				chaxunRv.setLayoutManager(new LinearLayoutManager(this));
				chaxunRv.setHasFixedSize(true);
				chaxunRv.setAdapter(tuihuoChaAdp);
				break;
            case 3:
                shoukuanChaAdp = new ShoukuanChaAdp();
                chaxunRv.setLayoutManager(new LinearLayoutManager(this));
                chaxunRv.setHasFixedSize(true);
                chaxunRv.setAdapter(shoukuanChaAdp);
                break;
		}
	}

    /**
     * 自定义日期
     */
    public void showCustomTimePicker() {
        // The dialog and its listeners are built once and then reused. Dates can be picked from
        // 2000-01-01 to 2029-01-01, and today is selected at first.
        if (mDoubleTimeSelectDialog == null) {

            allowedSmallestTime = "2000-01-01";
            allowedBiggestTime = "2029-01-01";
            defaultChooseDate = DateUtil.forNowDate("yyyy-MM-dd");

            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String beginDate, String endDate) {
                    // The picked range is sent right away rather than through getTypeGo, and
                    // beginDate/endDate carry the same values as the customBegin/customEnd stored
                    // below.
                    showLoading();
                    page = 1;
                    refreshLayout.setEnableLoadMore(true);
                    // Kept, so refreshes and further pages under "自定义" send the same range.
                    customBegin = beginDate;
                    customEnd = endDate;
                    switch (isType) {
                        case 1:
                            // A new range always starts again from the first page.
                            chaxunPre.setXiaoshou(setResultMap(beginDate, endDate));
                            break ;
                        case 2:
                            chaxunPre.setTuihuo(setResultMap(beginDate, endDate));
                            break ;
                        case 3:
                            chaxunPre.setShoukuan(setResultMap(beginDate, endDate));
                            break ;
                    }
                }
            });

            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

        }

        // Skips show() when the dialog is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

	@Override
	public void getXiaoshouCha(List<XiaoshouChaResp.DataBean.AppBean.InfoBean> beans, int count, double balanceTotal, boolean isRefresh) {
		hejiTxt.setText("合计：" + count);
		qiankuanTxt.setText("¥:" + balanceTotal);
		if (isRefresh) {
			xiaoshouChaAdp.replaceData(beans);
		} else {
			xiaoshouChaAdp.addData(beans);
			// Checked only for appended pages, so a short first page leaves load-more on. For
			// example, with a page size of 20, a second page of 12 rows ends loading with no more
			// data.
			if (beans.size() < Constants.PAGE_SIZE) {
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
		}
	}

	@Override
	public void getTuihuoCha(List<TuihuoChaResp.DataBean.AppBean.InfoBean> beans, int count, double balanceTotal, boolean isRefresh) {
		hejiTxt.setText("合计：" + count);
		qiankuanTxt.setText("¥:" + balanceTotal);
		if (isRefresh) {
			tuihuoChaAdp.replaceData(beans);
		} else {
			tuihuoChaAdp.addData(beans);
			if (beans.size() < Constants.PAGE_SIZE) {
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
		}
	}

    @Override
    public void getShoukuanCha(List<ShoukuanChaResp.DataBean.AppBean.InfoBean> beans, int count, double balanceTotal, boolean isRefresh) {
        hejiTxt.setText("合计：" + count);
        qiankuanTxt.setText("¥:" + balanceTotal);
        if (isRefresh) {
            shoukuanChaAdp.replaceData(beans);
        } else {
            shoukuanChaAdp.addData(beans);
            if (beans.size() < Constants.PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

	@Override
	public void getRiQi(String name) {
		tvTianshu.setText(name);
		if (name.equals("自定义")) {
			showCustomTimePicker();
		} else {
			showLoading();
			page = 1;
			refreshLayout.setEnableLoadMore(true);
			switch (isType) {
				case 1:
					chaxunPre.setXiaoshou(setResultMap("", ""));
					break ;
				case 2:
					chaxunPre.setTuihuo(setResultMap("", ""));
					break ;
				case 3:
					chaxunPre.setShoukuan(setResultMap("", ""));
					break ;
			}


		}

	}

	@Override
	public void getPaixun(String name) {
		tvPaixun.setText(name);
		showLoading();
		page = 1;
		refreshLayout.setEnableLoadMore(true);
		switch (isType) {
			case 1:
				chaxunPre.setXiaoshou(setResultMap(customBegin, customEnd));
				break ;
			case 2:
				chaxunPre.setTuihuo(setResultMap(customBegin, customEnd));
				break ;
			case 3:
				chaxunPre.setShoukuan(setResultMap(customBegin, customEnd));
				break ;
		}
	}

}
