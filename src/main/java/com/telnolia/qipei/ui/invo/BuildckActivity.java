/*
 * Screen that collects filter fields, fills selector fields from presenter dialogs, and sends the
 * fields through BuildckPre. On start it asks the presenter for the cangku list with false, and
 * getCangku takes the first entry as the default. Taps on selector fields call the presenter with
 * the CANGKU, CHEXING, SHULIANG or JINE constants, and onNewscarEvent applies DigNewCarResp events
 * by the same type values. The two commit buttons build the same field map through setResultMap
 * and differ only in the isEmpty value and the boolean passed to getCheckListNoNew.
 */
package com.telnolia.qipei.ui.invo;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.presenter.BuildckPre;
import com.telnolia.qipei.ui.invo.view.IBuildckView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新建
 */
public class BuildckActivity extends BaseActivity implements IBuildckView {
	private BuildckPre buildckPre;
	TextView toolbarTitleTxt;
	TextView cangku;
	EditText bianma;
	EditText mingcheng;
	EditText tuhao;
	TextView chexing;
	EditText huoweiKaishi;
	EditText huoweiJieshu;
	TextView shuTiaojian;
	EditText shuliang;
	TextView jineTiaojian;
	EditText jine;
	/**
	 * Starts empty and is replaced by getCangku's first entry or by a CANGKU event; it is the only
	 * chosen value kept as a code rather than read back from a text view.
	 */
	private String st_no="";//仓库编号
	@Override
	protected int getContentLayoutId() {
		return R.layout.act_buildck;
	}
	
	@Override
	protected void initPresenter() {
		buildckPre = new BuildckPre(this);
		// Also stored in the base-class field, so the base activity and this class share one
		// presenter object.
		presenter = buildckPre;
		presenter.attachView(this);
	}
	
	@Override
	protected void initToolbar() {
		toolbarTitleTxt.setText("新建盘点单");
		StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1f);
	}
	
	@Override
	protected void initData() {
		super.initData();
		// Called with false here, while a tap on the cangku field calls it with true.
		buildckPre.cangkuDialog(CANGKU,false);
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
	
	public void onToolBarClick(View view) {
		int id = view.getId();
		if (id == R.id.toolbar_back_txt) {
			finish();
		}
	}
	/**
	 * Type tags shared by the presenter calls and onNewscarEvent's switch; the values must stay
	 * distinct, or an event would land in the wrong field.
	 */
	public final static int CANGKU = 1;
	public final static int CHEXING = 2;
	public final static int SHULIANG = 3;
	public final static int JINE = 4;
	public void onTextViewsClick(View view) {
		switch (view.getId()){
			case R.id.cangku:
				buildckPre.cangkuDialog(CANGKU,true);
				break;
			case R.id.chexing:
				buildckPre.setDict("车型", CHEXING);
				break;
			case R.id.shu_tiaojian:
				buildckPre.setTiaojian("库存数量", SHULIANG);
				break;
			case R.id.jine_tiaojian:
				buildckPre.setTiaojian("库存金额", JINE);
				break;
		}
	}
	
	public void onCommitClick(View view) {
		switch (view.getId()){
			case R.id.xinjian:
				buildckPre.getCheckListNoNew(setResultMap("1"),false);//未空 0不空
				
				break;
			case R.id.queding:
				buildckPre.getCheckListNoNew(setResultMap("0"),true);//未空 0不空
				
				break;
		}
	}
	
	/**
	 * Reads and trims every field at call time, so a blank field is sent as an empty string; kcsl
	 * and kcje carry whatever condition text the text view shows.
	 */
	private Map<String, Object> setResultMap(String isempty) {
		Map<String, Object> map = new HashMap<>();
		map.put("st_no", st_no);
		map.put("gs_no", bianma.getText().toString().trim());
		map.put("gs_name", mingcheng.getText().toString().trim());
		map.put("gs_figureno", tuhao.getText().toString().trim());
		map.put("gs_model", chexing.getText().toString().trim());
		map.put("gs_locationbegin", huoweiKaishi.getText().toString().trim());
		map.put("gs_locationend", huoweiJieshu.getText().toString().trim());
		map.put("kcsl", shuTiaojian.getText().toString().trim());
		map.put("gs_number", shuliang.getText().toString().trim());
		map.put("kcje", jineTiaojian.getText().toString().trim());
		map.put("gs_money", jine.getText().toString().trim());
		map.put("isEmpty", isempty);
		return map;
	}
	
	
	
	@Subscribe
	public void onNewscarEvent(DigNewCarResp event) {
		switch (event.getType()){
			case CANGKU:
				cangku.setText(event.getContent());
				st_no = event.getCode();
				break;
				
			case CHEXING:
				chexing.setText(event.getContent());
				
				break;
			case SHULIANG:
				shuTiaojian.setText(event.getContent());
				// When a condition is chosen and the number box is still blank, 0 is filled in, so
				// the condition is not sent with an empty number unless the box is cleared
				// afterwards.
				if(TextUtils.isEmpty(shuliang.getText().toString().trim())){
					shuliang.setText("0");
				}
				break;
			case JINE:
				jineTiaojian.setText(event.getContent());
				if(TextUtils.isEmpty(jine.getText().toString().trim())){
					jine.setText("0");
				}
				break;
		}
		
	}

	@Override
	public void getCangku(List<CompanyResp.DataBean.AppBean.InfoBean> inApp) {
		// An empty list leaves the cangku text and st_no unchanged; otherwise the first entry
		// becomes the default choice.
		if(inApp.size()>0){
			cangku.setText(inApp.get(0).getText());
			st_no =inApp.get(0).getValue();
		}
	}

	
}
