/*
 * Presenter for the customer/supplier list screen. It opens drop-down pickers anchored under a
 * given RelativeLayout for sort order, category and operator, and loads one page of clients or
 * suppliers at a time. Each picker reports the tapped entry back through an iView callback and
 * then dismisses itself. getKehukind and getCzy send the same request with a different "type"
 * value and, on success, open their matching picker. setKehuLie builds its request from a filter
 * map, sends the result to onEmpty or getKehuLie, and posts a refresh-stop or load-more-stop event
 * on EventBus when it finishes.
 */
package com.telnolia.qipei.ui.customer.presenter;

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
import com.telnolia.qipei.ui.customer.KehuLieBiaoActivity;
import com.telnolia.qipei.ui.customer.adapter.LeibieAdp;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.customer.bean.KehukindResp;
import com.telnolia.qipei.ui.customer.view.IKehuLieView;
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class KehuLieBiaoPre extends BasePresenter<IKehuLieView> {

    /**
     * Used as the Context for inflating every popup layout and for building each RecyclerView's
     * layout manager. It is set once in the constructor and is never null-checked.
     */
    private KehuLieBiaoActivity activity;
    public KehuLieBiaoPre(KehuLieBiaoActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows four fixed sort labels in a popup as wide as mLin and 10 px below it. Tapping a row
     * passes the label text itself, not its index, to iView.getPaiXu, so the view has to compare
     * against these exact strings.
     */
    public void showPaiXuPopupWindow(final RelativeLayout mLin){
        List<String> list = new ArrayList<>();
        list.add("欠款降序");
        list.add("欠款升序");
        list.add("最近联系时间升序");
        list.add("最近联系时间降序");

        View popView = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        // The final true makes the popup focusable, so it receives key events such as back while
        // it is shown.
        final PopupWindow popupWindow = new PopupWindow(popView, mLin.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        // The popup is shown before its RecyclerView has an adapter. The rows appear once
        // setAdapter runs at the end of the method.
        popupWindow.showAsDropDown(mLin, 0, 10);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is the list given to its constructor, so
                // position maps straight to the tapped label.
                String paiXu = mAdapter.getData().get(position);
                iView.getPaiXu(paiXu);
                popupWindow.dismiss();

            }
        });
        recyclerView.setAdapter(mAdapter);

    }
    /**
     * Shows loading, requests the category list for the "type" sent, then opens
     * showLeiBiePopupWindow under mLin with the returned entries. hideLoading sits in onFinish, so
     * the spinner clears after server failure and network error as well as success. The request is
     * tagged with getName(), which lets OkGo cancel it by that tag.
     */
    public void getKehukind(final RelativeLayout mLin) {
        iView.showLoading();
        OkGo.<String>post("http://app.backend.example:8080/appapi/GetKind")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("type", "往来单位类别")
                .tag(getName())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        String info = response.body();
                        LogHelper.d(info);
                        // Only isSuccess decides the branch. On a server-side failure its message
                        // is shown as a toast and no popup opens.
                        KehukindResp kehukindResp = new Gson().fromJson(info, KehukindResp.class);
                        if (kehukindResp.isSuccess()) {
                            showLeiBiePopupWindow(mLin,kehukindResp.getData().getApp().getInfo());
                        }else {
                            ToastUtil.makeText(kehukindResp.getMessage());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors are only logged, with no toast. onFinish still runs
                        // afterwards and hides the loading indicator.
                        LogHelper.d(response.body());
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Same request as getKehukind except for the "type" value. The result goes to
     * showCzyPopupWindow, so picking an entry calls iView.getCzy instead of getLeiBie.
     */
    public void getCzy(final RelativeLayout mLin) {
        iView.showLoading();
        OkGo.<String>post("http://app.backend.example:8080/appapi/GetKind")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("type", "所属操作员")
                .tag(getName())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        String info = response.body();
                        LogHelper.d(info);
                        KehukindResp kehukindResp = new Gson().fromJson(info, KehukindResp.class);
                        if (kehukindResp.isSuccess()) {
                            showCzyPopupWindow(mLin,kehukindResp.getData().getApp().getInfo());
                        }else {
                            ToastUtil.makeText(kehukindResp.getMessage());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogHelper.d(response.body());
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }
    /**
     * Lists the fetched entries with LeibieAdp. A tap passes that row's display name together with
     * its code (kind_no) to iView.getLeiBie, so the view gets both the label to show and the value
     * to filter by.
     */
    public void showLeiBiePopupWindow(final RelativeLayout mLin, List<KehukindResp.DataBean.AppBean.InfoBean> info){
        View popView = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popView, mLin.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(mLin, 0, 10);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final LeibieAdp mAdapter = new LeibieAdp(info);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = mAdapter.getData().get(position).getKind_name();
                String no = mAdapter.getData().get(position).getKind_no();
                iView.getLeiBie(name,no);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Same popup, layout and adapter as showLeiBiePopupWindow. The only difference is that the
     * chosen name and code go to iView.getCzy.
     */
    public void showCzyPopupWindow(final RelativeLayout mLin, List<KehukindResp.DataBean.AppBean.InfoBean> info){
        View popView = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(popView, mLin.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(mLin, 0, 10);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final LeibieAdp mAdapter = new LeibieAdp(info);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = mAdapter.getData().get(position).getKind_name();
                String no = mAdapter.getData().get(position).getKind_no();
                iView.getCzy(name,no);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * type 1 供应商列表 2 客户列表
     */
    public void setKehuLie(Map<String, Object> map,int type) {
        // A type of 1 switches to the supplier search. Any other value, not just 2, keeps the
        // client search.
        String url = "http://app.backend.example:8080/appapi/GetClientSearchList";
        if (type == 1){
            url = "http://app.backend.example:8080/appapi/GetSupplierSearchList";
        }
        // The map must hold an Integer under "pageindex": a missing key fails unboxing with a
        // NullPointerException, and any other type fails the cast. The value is captured as final
        // so both callbacks can tell a first-page refresh from a later page.
        final int page = (int) map.get("pageindex");
        // The map's "condition", "tyc_no", "czy" and "sort" entries are cast to String, so each
        // must be a String or absent. "czy" is sent under the parameter name cl_czy. The page size
        // is always Constants.PAGE_SIZE.
        OkGo.<String>post(url)
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) map.get("condition"))
                .params("tyc_no", (String) map.get("tyc_no"))
                .params("cl_czy", (String) map.get("czy"))
                .params("sort", (String)map.get("sort"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        String info = response.body();
                        LogHelper.d(info);
                        KehuLieResp kehuLieResp = new Gson().fromJson(info, KehuLieResp.class);
                        if (kehuLieResp.isSuccess()) {
                            // Total comes from the page block of the response. When it is zero the
                            // view receives onEmpty and no list. Otherwise the rows, the total and
                            // the summoney value are all passed to getKehuLie.
                            if (kehuLieResp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty(); // 数据为空
                            }else {
                                // The last argument tells the view whether this is a refresh: page
                                // 1 gives true, and any later page gives false. For example,
                                // pageindex 3 sends false.
                                if (page == 1){
                                    iView.getKehuLie(kehuLieResp.getData().getApp().getInfo(), kehuLieResp.getData().getApp().getPage().getTotal(),kehuLieResp.getData().getApp().getPage().getSummoney(), true); // 刷新
                                } else {
                                    iView.getKehuLie(kehuLieResp.getData().getApp().getInfo(), kehuLieResp.getData().getApp().getPage().getTotal(),kehuLieResp.getData().getApp().getPage().getSummoney(),false); // 加载更多
                                }
                            }

                        }else {
                            ToastUtil.makeText(kehuLieResp.getMessage());
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                        // Uses the same page test as onSuccess. Page 1 posts STOP_REFRESH and any
                        // other page posts STOP_LOADMORE. Because this runs in onFinish, the event
                        // is posted on the default EventBus whether the request succeeded, failed
                        // or came back empty.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);// 刷新完成
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE); // 加载完成
                        }
                    }
                });
    }
}
