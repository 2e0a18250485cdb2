/*
 * Presents the sale detail query screen. setShangpinCha posts the caller's filter map, the cached
 * company id and a fixed page size to GetSaleDetail, parses the JSON into ShangpinChaResp and
 * passes rows and page info to the view, then posts an EventBus event that ends the refresh or
 * load-more state. The two popup helpers show fixed label lists under a given layout and report
 * the tapped label to the view. cangkuDialog and workerList fetch a category or worker list, turn
 * each entry into a DigNewCarResp tagged with the caller's type, and open NewsCarDialog on the
 * activity. Every view callback goes through iView from BasePresenter, so iView must be set when
 * the callbacks run.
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
import com.telnolia.qipei.ui.sale.ShangpinChaNewActivity;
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

public class ShangpinChaNewPre extends BasePresenter<IShangpinChaView> {

    /**
     * Activity used as the context for inflating the popups, for their list layout managers and
     * for showing NewsCarDialog; it is held for the presenter's whole lifetime.
     */
    private ShangpinChaNewActivity activity;

    public ShangpinChaNewPre(ShangpinChaNewActivity activity) {
        this.activity=activity;
    }

    /**
     * Requests one page of results using the filter map. The map must hold an Integer under
     * pageindex, because the cast unboxes it and a missing key throws NullPointerException. The
     * other filter values must be Strings or null. Page 1 counts as a refresh and every later page
     * as load-more.
     */
    public void setShangpinCha(Map<String,Object> params) {
        int pageIndex = (int) params.get("pageindex");

        // The company id comes from AppCache, not from the map, and the page size is always
        // Constants.PAGE_SIZE whatever the caller passes.
        OkGo.<String>post("http://api.example:8080/appapi/GetSaleDetail")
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
                        // Logs the URL and the final parameter set before sending, so you can see
                        // exactly which filters went out.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogHelper.d(res);
                        // The body is parsed straight into ShangpinChaResp. The success flag
                        // inside the body, not the HTTP status, decides between handing rows to
                        // the view and showing a toast.
                        ShangpinChaResp resp = new Gson().fromJson(res, ShangpinChaResp.class);
                        if (resp.isSuccess()) {
                            // A total of zero goes to onEmpty whatever page was asked for, so
                            // getShangpincha never receives an empty result set. For example, a
                            // filter that matches nothing on page 1 shows the empty state.
                            if (resp.getData().getApp().getPage().getTotal()==0){
                                iView.onEmpty();
                            }else {
                                // The boolean is true only for page 1 and false for later pages,
                                // the same split onFinish uses to choose STOP_REFRESH or
                                // STOP_LOADMORE. For example, pageindex 3 passes false and later
                                // posts STOP_LOADMORE.
                                if (pageIndex == 1) {
                                    iView.getShangpincha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage(),true);
                                } else {
                                    iView.getShangpincha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage(),false);
                                }
                            }
                        } else {
                            // When the body reports failure, the server's message is shown as a
                            // toast and the view gets no data call.
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after both success and error, so the loading
                        // indicator is hidden and the refresh or load-more state is ended even
                        // when the request fails.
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
     * Shows the date-range choices as a dropdown under parent, as wide as parent. The five labels
     * are fixed here, and the view receives the chosen label text rather than an index, so any
     * code that matches on it must use these exact strings.
     */
    public void showPopupWindow(RelativeLayout parent){
        List<String> mData = new ArrayList<>();
        mData.add("本月");
        mData.add("今天");
        mData.add("近7天");
        mData.add("近1年");
        mData.add("自定义");
        View popview = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);

        // The last argument makes the popup focusable. Its height wraps the list, and
        // showAsDropDown places it 10 px below parent with no horizontal offset.
        final PopupWindow popupWindow = new PopupWindow(popview, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(parent, 0, 10);
        RecyclerView recyclerView = popview.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built and attached only after the popup is already showing; the rows
        // appear once setAdapter runs at the end of the method.
        YingRiQiAdp mAdapter = new YingRiQiAdp(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the label from the adapter's own data at the tapped position, hands it to
                // the view, then dismisses the popup, so one tap makes exactly one selection.
                String date = mAdapter.getData().get(position);
                iView.getRiQi(date);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Works like showPopupWindow but offers the three sort labels, and the chosen label goes to
     * getPaixu. The presenter does not turn this label into the sort parameter that setShangpinCha
     * sends.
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


    // 类别
    public void cangkuDialog(final int type) {
        // Loading is shown before the request, and onFinish hides it whether the list call
        // succeeds or fails.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetLeiBieList")
                .params("comid", AppCache.getString(Constants.COMID))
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
                            // Each server entry becomes one DigNewCarResp that takes its text as
                            // content and its value as code. Every entry in one call gets the same
                            // type passed in by the caller.
                            List<DigNewCarResp> cangkulist = new ArrayList<>();
                            for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp digNewCarResp = new DigNewCarResp();
                                digNewCarResp.setContent(resp.getData().getApp().getInfo().get(i).getText());
                                digNewCarResp.setType(type);
                                digNewCarResp.setCode(resp.getData().getApp().getInfo().get(i).getValue());
                                cangkulist.add(digNewCarResp);
                            }
                            // An empty info list still opens the dialog, just with no rows.
                            NewsCarDialog.showDialog(activity, "请选择类别", cangkulist);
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
        // Follows the same flow as cangkuDialog but calls GetWorkerList, sending an empty
        // department parameter along with the company id.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetWorkerList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("department", "")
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
                            // Entries here get only the worker text and the caller's type; no
                            // value is copied into code, unlike in cangkuDialog.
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
