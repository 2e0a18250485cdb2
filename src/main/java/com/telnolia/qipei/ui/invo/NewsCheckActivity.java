/*
 * Screen for one stock-check list. It loads the list header and its goods through NewsCheckPre,
 * shows them in a swipeable list with page controls, and sends edits back as a flat map built from
 * the header inputs and the adapter's rows. Most actions first save through saveSaleMain with a
 * numeric flag. getsaleMain refreshes the header and, when given flag 2 or 3, opens the scanner or
 * the parts screen. getGoodsMake fills the current page and recomputes which page buttons are
 * active. EventBus events deliver picker results, refresh requests and confirmations of the dialog
 * chosen by digTag.
 */
package com.telnolia.qipei.ui.invo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.DialogEvent;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.adapter.NewsCheckAdapter;
import com.telnolia.qipei.ui.invo.bean.CheckResp;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;
import com.telnolia.qipei.ui.invo.presenter.NewsCheckPre;
import com.telnolia.qipei.ui.invo.view.INewsCheckView;
import com.telnolia.qipei.ui.query.GoodsPicActivity;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.DialogUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.util.listener.KeyboardChangeListener;
import com.telnolia.qipei.widget.RecycleViewDivider;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class NewsCheckActivity extends BaseActivity implements INewsCheckView{

    /**
     * Type codes for the department and handler pickers. onNewscarEvent matches a result's type
     * against them to pick the field to fill.
     */
    public static final int BUMEN = 1;
    public static final int JINGBANREN = 2;

    private NewsCheckAdapter mAdapter;
    private NewsCheckPre newsCheckPre;
    /**
     * Carries the list and store numbers taken from the last getsaleMain. The scan result and the
     * parts screen both read them, so getsaleMain must have run first.
     */
    private GoodsBean goodsBean = new GoodsBean();
    TextView toolbarTitleTxt;
    TextView newcheckBaocun;
    TextView newcheckJiesuan;
    TextView newcheckJingbanren;
    TextView newcheckBumen;
    ImageView newcheckSaomiao;
    ImageView newsCheckTianjia;
    LinearLayout newcheckZuofei;
    TextView newcheckRiqi;
    TextView newcheckCangku;
    EditText newcheckBeizhu;
    TextView newcheckDanhao;
    SwipeRecyclerView detailsRv;
    /**
     * Empty until the intent supplies one or getsaleMain returns the list's number. setResultMap
     * sends it with every save.
     */
    public String list_no = "";
    public String st_no = "";
    /**
     * Row on which the last time or delete action was started. setTime and the delete confirmation
     * both read it later.
     */
    private int mPosition;
    /**
     * Which confirmation dialog is open. 1 deletes the row at mPosition, 2 voids the list, and 3
     * saves with flag 5; onDialogEvent acts on it only on confirm.
     */
    public int digTag;
    LinearLayout dibuLl;
    TextView shangTxt;
    TextView xiaTxt;
    ImageView shangyiye;
    ImageView xiayiye;
    LinearLayout shangxiaLl;
    TextView yema;

    /**
     * Whether the previous and next page controls are active. getGoodsMake recomputes both.
     */
    private boolean isShang;
    private boolean isXia;
    /**
     * One-based page of goods rows currently shown.
     */
    private int page = 1;

    @Override
    protected void initPresenter() {
        // The presenter is held both as its concrete type, for its list methods, and in the base
        // field that the base activity uses.
        newsCheckPre = new NewsCheckPre(this);
        presenter = newsCheckPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("盘点单");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1);
    }

    @Override
    protected void initViews() {
        super.initViews();

        initRecyclerView();

        // Hides the bottom bar and page controls while the keyboard is up. On hide they return
        // after a 200 ms delay, run on a background thread that posts to handler because views may
        // only be touched on the main thread.
        KeyboardChangeListener keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    dibuLl.setVisibility(View.GONE);
                    shangxiaLl.setVisibility(View.GONE);
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                handler.sendEmptyMessage(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Created on the activity's thread, so its messages run on the main thread. It ignores the
     * message code and simply shows both bars again.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dibuLl.setVisibility(View.VISIBLE);
            shangxiaLl.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Without extras list_no stays empty, and the first load asks with flag 1 for page 1.
        if(getIntent().getExtras() != null){
            list_no = getIntent().getStringExtra("list_no");
        }
        newsCheckPre.saleMain(list_no,1,page);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_news_check;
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
     * 工具栏点击事件
     */
    public void onToolBarClick(View view) {
        // Only the back id is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_back_txt:
                finish();
                break;
        }
    }

    /**
     * 部门 经办人点击事件
     */
    public void onTextViewsClick(View view) {
        switch (view.getId()){
            case R.id.newcheck_bumen:
                newsCheckPre.setDict("部门",BUMEN);
                break;
            case R.id.newcheck_jingbanren:
                // The handler list is requested for the department text currently shown, so
                // picking a department first narrows it.
                newsCheckPre.workerList(newcheckBumen.getText().toString().trim());
                break;
        }
    }

    /**
     * 部门 经办人选择结果
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp resp) {
        // A result whose type is neither code is ignored.
        switch (resp.getType()) {
            case BUMEN:
                newcheckBumen.setText(resp.getContent());
                break;
            case JINGBANREN:
                newcheckJingbanren.setText(resp.getContent());
                break;
        }
    }

    /**
     * 刷新
     */
    @Subscribe
    public void onStockEvent(EmptyEvent event) {
        // Resetting to page 1 makes the reload start from the top, and getGoodsMake then redraws
        // the list and paging.
        page = 1;
        newsCheckPre.goodsMake(goodsBean.getList_no(), page, true);
    }

    /**
     * 弹出框
     */
    @Subscribe
    public void onDialogEvent(DialogEvent event) {
        // Only HANDLE_CONFIRM is handled. Cancelling leaves digTag as it is, and the next dialog
        // overwrites it.
        switch (event) {
            case HANDLE_CONFIRM:
                switch (digTag){
                    case 1:
                        // Deletion passes the current page so the same page can be reloaded. If
                        // that emptied the last page, getGoodsMake steps back one page.
                        newsCheckPre.delGoodsMake(goodsBean.getList_no(),mAdapter.getItem(mPosition).getId(), page);
                        break;
                    case 2 :
                        newsCheckPre.delSale(list_no);
                        break;
                    case 3:
                        newsCheckPre.saveSaleMain(setResultMap(true),5,page);
                        break;
                }
                break;
        }
    }

    /**
     * 配件单点击事件
     */
    public void onPeijianClick(View view) {
        switch (view.getId()) {
            case R.id.newcheck_saomiao:
                //扫描
                newsCheckPre.saveSaleMain(setResultMap(false),2,page);
                break;
            case R.id.news_check_tianjia:
            case R.id.news_check_paijian:
                //添加配件
                newsCheckPre.saveSaleMain(setResultMap(false),3,page);
                break;
            case R.id.shangye_ll:
                //上页
                if(isShang){
                    page--;
                    newsCheckPre.saveSaleMain(setResultMap(false),4, page);
                }
                break;

            case R.id.xiaye_ll:
                //下页
                if(isXia){
                    page++;
                    newsCheckPre.saveSaleMain(setResultMap(false),4, page);
                }
                break;
        }
    }

    /**
     * 底部点击事件
     */
    public void onCommitClick(View view) {
        switch (view.getId()){
            case R.id.newcheck_baocun:
                //保存
                if(setResultMap(true) != null){
                    newsCheckPre.saveSaleMain(setResultMap(true),1,page);
                }
                break;
            case R.id.newcheck_jiesuan:
                //结算
                if(!AppCache.getString("quanxian").contains("32302")){
                    ToastUtil.makeText("您没有“盘点单结算”权限！");
                    return;
                }
                if(setResultMap(true) != null) {
                    digTag = 3;
                    DialogUtil.plainStyle(this, "您确定要进行盘点吗？");
                }
                break;
            case R.id.newcheck_zuofei:
                //作废
                digTag = 2;
                DialogUtil.plainStyle(this, "您确定要作废此盘点单吗？");
                break;
        }
    }

    /**
     * 构造要提交的数据
     */
    private Map<String, Object> setResultMap(boolean flag) {
        // Rows are taken from the adapter, so dates changed by setTime are included. Each row
        // becomes a six-key map; for example, one row gives a JSON array holding one object.
        List<Map<String, Object>> detail = new ArrayList<>();
        for (GoodsDetailResp.DataBean.AppBean.InfoBean resp : mAdapter.getData()){
            Map<String , Object> map = new HashMap<>();
            map.put("id",resp.getId());
            map.put("gs_no",resp.getGs_no());
            map.put("number_num",resp.getNumber_num());
            map.put("list_date",resp.getList_date());
            map.put("price_real",resp.getPrice_real());
            map.put("gs_location",resp.getGs_location());
            detail.add(map);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("list_no", list_no);
        map.put("department", newcheckBumen.getText().toString().trim());
        map.put("wk_name", newcheckJingbanren.getText().toString().trim());
        map.put("remark", newcheckBeizhu.getText().toString().trim());
        // With no rows, detail is an empty string rather than an empty JSON array.
        if(detail.size() == 0){
            map.put("detail","");
        }else {
            map.put("detail", new Gson().toJson(detail));
        }
        return map;
    }

    /**
     * 初始化商品列表
     */
    private void initRecyclerView() {
        mAdapter = new NewsCheckAdapter();
        detailsRv.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells the list that its own bounds don't change with the item count.
        detailsRv.setHasFixedSize(true);
        detailsRv.setAdapter(mAdapter);
        detailsRv.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                R.color.divider_hui));
        // The row listener keys on the child view id. Time and delete store the position in
        // mPosition because their result arrives later, through setTime or the dialog event.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.adp_newscheck_shijian:
                        mPosition = position;
                        newsCheckPre.showTime();
                        break;
                    case R.id.adp_newscheck_shanchu:
                        mPosition = position;
                        digTag = 1;
                        DialogUtil.plainStyle(NewsCheckActivity.this,"是否要删除该商品");
                        break;
                    case R.id.newcheck_tupian:
                        Intent intent1 = new Intent(NewsCheckActivity.this, GoodsPicActivity.class);
                        intent1.putExtra("gs_no",mAdapter.getItem(position).getGs_no());
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    private static final int REQUEST_CODE_SCAN = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data adds goods. The scanned text is added to the list
        // identified by goodsBean.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                newsCheckPre.addGoods(goodsBean.getList_no(), goodsBean.getSt_no(), goodsBean.getDuty_type(), content);
            }
        }
    }

    @Override
    public void getsaleMain(CheckResp.DataBean.AppBean.InfoBean resp,int flag) {
        //单号
        list_no = resp.getList_no();
        goodsBean.setSt_no(resp.getSt_no());
        goodsBean.setList_no(resp.getList_no());
        newcheckDanhao.setText(list_no);
        //日期
        newcheckRiqi.setText(resp.getList_date());
        //仓库
        newcheckCangku.setText(resp.getSt_name());
        //备注
        newcheckBeizhu.setText(resp.getRemark());
        //部门
        newcheckBumen.setText(resp.getDepartment());
        //经办人
        newcheckJingbanren.setText(resp.getWk_name());

        // Flags other than 2 and 3 only refresh the header.
        switch (flag){
            case 2:
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
            case 3:
                //添加配件
                goodsBean.setLs_no("1301");
                Intent intent = new Intent(this, PartsActivity.class);
                intent.putExtra("goodsBean", goodsBean);
                intent.putExtra("cl_no", "");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getGoodsMake(List<GoodsDetailResp.DataBean.AppBean.InfoBean> list,
                             GoodsDetailResp.DataBean.AppBean.PageBean pageBean) {

        // A page beyond the max (after its last row was deleted) reloads the last page instead.
        if (pageBean.getPage_index_max() > 0 && page > pageBean.getPage_index_max()) {
            // For example, page 3 with a maximum of 2 sets page to 2 and reloads, returning before
            // the stale list is shown. A maximum of 0 never triggers this.
            page = pageBean.getPage_index_max();
            newsCheckPre.goodsMake(goodsBean.getList_no(), page, true);
            return;
        }

        // replaceData swaps the whole row list, so the adapter holds only the current page, and
        // setResultMap sends only that page.
        mAdapter.replaceData(list);

        // With no pages the counter reads 0/0; otherwise page 2 of 5, for example, shows 2/5.
        if(pageBean.getPage_index_max() == 0){
            yema.setText("0/"+pageBean.getPage_index_max());
        }else {
            yema.setText(page+"/"+pageBean.getPage_index_max());
        }

        // Previous is active on any page above 1, and next is active unless this is the last page
        // or there are none. So page 2 of 3 enables both controls, and page 3 of 3 enables only
        // previous.
        if (page == 1) {
            isShang = false;
            shangyiye.setImageResource(R.mipmap.shangye);
            shangTxt.setTextColor(ContextCompat.getColor(this, R.color.text_huiccc));
        } else {
            isShang = true;
            shangyiye.setImageResource(R.mipmap.shangye_select);
            shangTxt.setTextColor(ContextCompat.getColor(this, R.color.icon_main_blue));
        }
        if (page == pageBean.getPage_index_max() || pageBean.getPage_index_max() == 0) {
            isXia = false;
            xiayiye.setImageResource(R.mipmap.xiaye);
            xiaTxt.setTextColor(ContextCompat.getColor(this, R.color.text_huiccc));
        } else {
            isXia = true;
            xiayiye.setImageResource(R.mipmap.xiaye_select);
            xiaTxt.setTextColor(ContextCompat.getColor(this, R.color.icon_main_blue));
        }
    }

    /**
     * Writes the picked time both to the visible row view and to the row's data item, so the date
     * survives rebinding and setResultMap sends it. It relies on mPosition, which was set when the
     * time picker was opened.
     */
    @Override
    public void setTime(String time) {
        ((TextView)mAdapter.getViewByPosition(detailsRv,mPosition,R.id.adp_newscheck_shijian)).setText(time);
        //将时间保存
        GoodsDetailResp.DataBean.AppBean.InfoBean bean = mAdapter.getItem(mPosition);
        bean.setList_date(time);
        mAdapter.getData().set(mPosition,bean);
    }
}
