/*
 * Drives the sale and sale-return detail query screen. setShangpinCha sends the filter map, the
 * cached company id and the fixed page size to GetSaleAndSaleBackDetail and routes the parsed
 * ShangpinChaResp to the view. Its onFinish always posts an EventBus event that ends the refresh
 * or load-more state. Two dropdown helpers offer fixed date-range and sort labels and pass the
 * tapped label to the view. cangkuDialog and workerList load the store or worker list, tag each
 * entry with the caller's type and show it in NewsCarDialog. All results reach the screen through
 * iView from BasePresenter.
 */
package com.telnolia.qipei.ui.sale.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.ui.sale.ShangpinChaActivity;
import com.telnolia.qipei.ui.sale.bean.ShangpinChaResp;
import com.telnolia.qipei.ui.sale.view.IShangpinChaView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShangpinChaPre extends BasePresenter<IShangpinChaView> {
    /**
     * Context for inflating the dropdowns, for their layout managers and for the NewsCarDialog
     * calls; it is kept for as long as the presenter lives.
     */
    private ShangpinChaActivity activity;

    public ShangpinChaPre(ShangpinChaActivity activity) {
        this.activity=activity;
    }

    /**
     * Fetches one page using the map's filters. The pageindex entry must be an Integer, since the
     * cast unboxes it and an absent key throws NullPointerException. The remaining filter values
     * must be Strings or null. This pageIndex also decides, in both callbacks, whether the call is
     * treated as a refresh or a load-more.
     */
    public void setShangpinCha(Map<String,Object> params) {
        int pageIndex = (int) params.get("pageindex");

        // Only the filter values come from the map. The company id is read from AppCache, and
        // pagesize is always Constants.PAGE_SIZE.
        OkGo.<String>post("http://api.example:8080/appapi/GetSaleAndSaleBackDetail")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("kind", (String) params.get("kind"))
                .params("kehu", (String) params.get("kehu"))
                .params("gs_name", (String) params.get("gs_name"))
                .params("st_no", (String) params.get("st_no"))
                .params("wk_name", (String) params.get("wk_name"))
                .params("list_date_begin", (String) params.get("list_date_begin"))
                .params("list_date_end", (String) params.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE)
                .params("sort",(String)params.get("sort"))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the URL and every parameter actually attached, which is the
                        // quickest way to check a filter combination.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogHelper.d(res);
                        // Parsing goes directly to ShangpinChaResp, and the body's success flag,
                        // not the HTTP status, picks between delivering rows and showing a toast.
                        ShangpinChaResp resp = new Gson().fromJson(res, ShangpinChaResp.class);
                        if (resp.isSuccess()) {
                            // A total of zero goes to onEmpty on any page, so the data callback
                            // only ever sees a non-empty result set.
                            if (resp.getData().getApp().getPage().getTotal()==0){
                                iView.onEmpty();
                            }else {
                                // The flag passed to the view is true for page 1 and false
                                // otherwise. For example, pageindex 2 passes false, and onFinish
                                // then posts STOP_LOADMORE.
                                if (pageIndex == 1) {
                                    iView.getShangpincha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage(),true);
                                } else {
                                    iView.getShangpincha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage(),false);
                                }
                            }
                        } else {
                            // A failure flagged in the body shows the server's message as a toast
                            // and calls nothing on the view.
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo runs onFinish after both success and error, so hideLoading and the
                        // matching stop event always follow a request.
                        super.onFinish();
                        iView.hideLoading();
                        if (pageIndex == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

    /**
     * Opens the date-range dropdown under parent, as wide as parent. The five labels are fixed
     * here, and the view is given the tapped label text, not its position, so any code that
     * compares it must use these exact strings.
     */
    public void showPopupWindow(RelativeLayout parent){
        List<String> mData = new ArrayList<>();
        mData.add("本月");
        mData.add("今天");
        mData.add("近7天");
        mData.add("近1年");
        mData.add("自定义");
        View popview = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);

        // The popup is focusable, wraps its height to the list, and showAsDropDown places it 10 px
        // below parent.
        final PopupWindow popupWindow = new PopupWindow(popview, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(parent, 0, 10);
        RecyclerView recyclerView = popview.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is attached after the popup is already visible; the list shows its rows once
        // setAdapter runs.
        YingRiQiAdp mAdapter = new YingRiQiAdp(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Takes the label from the adapter's data at the tapped position, sends it to the
                // view and dismisses, so one tap makes exactly one selection.
                String date = mAdapter.getData().get(position);
                iView.getRiQi(date);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Works like showPopupWindow but lists the three sort labels and reports the chosen one
     * through getPaixu. Turning that label into the sort value that setShangpinCha sends is left
     * to the view.
     */
    public void showPaiXuPopupWindow(RelativeLayout parent){
        List<String> mData = new ArrayList<>();
        mData.add("按日期");
        mData.add("按金额");
        mData.add("按单号");
        View popview = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);

        final PopupWindow popupWindow = new PopupWindow(popview, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(parent, 0, 10);
        RecyclerView recyclerView = popview.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        YingRiQiAdp mAdapter = new YingRiQiAdp(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String rq = mAdapter.getData().get(position);
                iView.getPaixu(rq);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    // 仓库
    public void cangkuDialog(final int type) {
        // Loading is shown before the request, and onFinish hides it after success and error
        // alike.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetStoreDoList")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogHelper.d(res);
                        CompanyResp resp = new Gson().fromJson(res, CompanyResp.class);
                        if (resp.isSuccess()) {
                            // Each entry from GetStoreDoList becomes one DigNewCarResp with text
                            // as content and value as code. All entries from one call share the
                            // type the caller passed.
                            List<DigNewCarResp> cangkulist = new ArrayList<>();
                            for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp digNewCarResp = new DigNewCarResp();
                                digNewCarResp.setContent(resp.getData().getApp().getInfo().get(i).getText());
                                digNewCarResp.setType(type);
                                digNewCarResp.setCode(resp.getData().getApp().getInfo().get(i).getValue());
                                cangkulist.add(digNewCarResp);
                            }
                            // The dialog opens even when the info list is empty, showing no rows.
                            NewsCarDialog.showDialog(activity, "请选择仓库", cangkulist);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });

    }

    // 职员
    public void workerList(final int type) {
        // Uses the same request and mapping pattern as cangkuDialog, but calls GetWorkerList with
        // an empty department parameter.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetWorkerList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("department","")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogHelper.d(res);
                        CompanyResp resp = new Gson().fromJson(res, CompanyResp.class);
                        if (resp.isSuccess()) {
                            // Each worker entry carries only its text and the caller's type; no
                            // value is copied into code here.
                            List<DigNewCarResp> cangkulist = new ArrayList<>();
                            for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp digNewCarResp = new DigNewCarResp();
                                digNewCarResp.setContent(resp.getData().getApp().getInfo().get(i).getText());
                                digNewCarResp.setType(type);
                                cangkulist.add(digNewCarResp);
                            }
                            NewsCarDialog.showDialog(activity, "请选择经办人", cangkulist);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }
}
