/*
 * Shows one record's header and a paged list of its goods rows, driven by CheckPre. initData reads
 * list_no from the launching intent and asks the presenter for the header, which returns through
 * getsaleMain. Pages of rows return through getGoodsMake, which also draws the page label and sets
 * the isShang and isXia flags that gate the previous and next buttons. The page field is shared:
 * the click handler changes it before requesting, and getGoodsMake reads it to draw the label and
 * decide both flags.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.invo.adapter.CheckAdapter;
import com.telnolia.qipei.ui.invo.bean.CheckResp;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;
import com.telnolia.qipei.ui.invo.presenter.CheckPre;
import com.telnolia.qipei.ui.invo.view.ICheckView;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

/**
 * 盘点单再现
 */
public class CheckActivity extends BaseActivity implements ICheckView {
	private CheckPre checkPre;
	TextView toolbarTitleTxt;
	TextView    checkDanhao;
	TextView    checkRiqi;
	TextView    checkCangku;
	TextView    checkBeizhu;
	TextView    checkBumen;
	TextView    checkJingbanren;
	RecyclerView detailsRv;
	TextView     yema;
	ImageView   shangyiye;
	TextView shangTxt;
	ImageView   xiayiye;
	TextView xiaTxt;
	/**
	 * Stays empty when the activity starts without extras, and is passed to both presenter
	 * requests.
	 */
	private String list_no = "";
	/**
	 * Starts at 1; the previous and next handlers change it before sending the request, so it
	 * already holds the requested page when getGoodsMake runs.
	 */
	private int page = 1;
	private CheckAdapter mAdapter;
	/**
	 * Both false until getGoodsMake first runs, so the page buttons do nothing before any rows
	 * arrive.
	 */
	private boolean isShang, isXia;
	@Override
	protected int getContentLayoutId() {
		return R.layout.act_check;
	}
	
	@Override
	protected void initPresenter() {
		checkPre = new CheckPre(this);
		presenter = checkPre;
		presenter.attachView(this);
	}
	
	@Override
	protected void initToolbar() {
		toolbarTitleTxt.setText("盘点单再现");
		StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		initRecyclerView();
	}
	
	@Override
	protected void initData() {
		super.initData();
		// getStringExtra is only read when the intent has extras; without them list_no keeps its
		// empty default.
		if (getIntent().getExtras() != null) {
			list_no = getIntent().getStringExtra("list_no");
		}
		checkPre.saleMain(list_no);
	}
	
	public void onToolBarClick(View view) {
		int id = view.getId();
		if (id == R.id.toolbar_back_txt) {
			finish();
		}
	}
	
	public void onPeijianClick(View view) {
		switch (view.getId()) {
			case R.id.shangye_ll:
				// isShang is true only after getGoodsMake has shown a page other than 1.
				if (isShang) {
					page = page - 1;
					checkPre.goodsMake(list_no,page,true);
				}
				break;
			
			case R.id.xiaye_ll:
				// isXia is false on the last page or when page_index_max is 0, so next stops
				// requesting past the end.
				if (isXia) {
					page = page + 1;
					checkPre.goodsMake(list_no,page,true);
				}
				break;
			
		}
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
	
	private void initRecyclerView() {
		//设置 Adapter
		mAdapter = new CheckAdapter();
		detailsRv.setLayoutManager(new LinearLayoutManager(this));
		// Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
		// full relayout on updates.
		detailsRv.setHasFixedSize(true);
		detailsRv.setAdapter(mAdapter);
		detailsRv.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL, R.color.divider_hui));
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()){
					case R.id.check_tupian:
						Intent intent = new Intent(CheckActivity.this, GoodsPicActivity.class);
						// The item is cast to the goods row bean, so the adapter's data must hold
						// that type; its gs_no is passed to the picture screen.
						intent.putExtra("gs_no", ((GoodsDetailResp.DataBean.AppBean.InfoBean) mAdapter.getItem(position)).getGs_no());
						startActivity(intent);
						
						break;
				}
			}
		});
		
	}
	
	@Override
	public void getsaleMain(CheckResp.DataBean.AppBean.InfoBean inApp) {
		checkDanhao.setText(inApp.getList_no());
		checkRiqi.setText(inApp.getList_date());
		checkCangku.setText(inApp.getSt_name());
		checkBeizhu.setText(inApp.getRemark());
		checkBumen.setText(inApp.getDepartment());
		checkJingbanren.setText(inApp.getWk_name());
	}
	
	@Override
	public void getGoodsMake(List<GoodsDetailResp.DataBean.AppBean.InfoBean> inApp, GoodsDetailResp.DataBean.AppBean.PageBean pageBean) {
			// replaceData swaps in the new rows instead of appending, so the list shows one page
			// at a time.
			mAdapter.replaceData(inApp);
			// For page_index_max 0 the label reads 0/0 instead of using page; otherwise page 2
			// with max 5 reads 2/5.
			if (pageBean.getPage_index_max() == 0) {
				yema.setText("0/" + pageBean.getPage_index_max());
			} else {
				yema.setText(page + "/" + pageBean.getPage_index_max());
			}
			// Previous gets the blue icon and text and becomes active only when page is not 1.
			if (page == 1) {
				isShang = false;
				shangyiye.setImageResource(R.mipmap.shangye);
				shangTxt.setTextColor(ContextCompat.getColor(this,R.color.text_huiccc));
			} else {
				isShang = true;
				shangyiye.setImageResource(R.mipmap.shangye_select);
				shangTxt.setTextColor(ContextCompat.getColor(this,R.color.icon_main_blue));
			}
			// Next is disabled on the last page and also when page_index_max is 0, where page 1
			// never equals it; at page 3 of 5 it stays enabled.
			if (page == pageBean.getPage_index_max() ||pageBean.getPage_index_max() == 0) {
				isXia = false;
				xiayiye.setImageResource(R.mipmap.xiaye);
				xiaTxt.setTextColor(ContextCompat.getColor(this,R.color.text_huiccc));
			} else {
				isXia = true;
				xiayiye.setImageResource(R.mipmap.xiaye_select);
				xiaTxt.setTextColor(ContextCompat.getColor(this,R.color.icon_main_blue));
			}
		
	}
	
	
}
