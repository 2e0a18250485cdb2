/*
 * Runs three paged search queries for ChaxunActivity and builds its two drop-down pickers. Each
 * query method reads pageindex, condition, a begin and end date and order from the caller's map.
 * It adds the company id cached in AppCache and the fixed page size, posts them with OkGo, parses
 * the JSON reply with Gson and hands the rows to the attached view with the total, the summoney
 * figure and a first-page flag. When a request ends, the loading indicator is hidden and EventBus
 * gets STOP_REFRESH or STOP_LOADMORE depending on the page. The popup methods use the activity
 * held from construction as their Context and report the tapped label back through the view.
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
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.ChaxunActivity;
import com.telnolia.qipei.ui.customer.bean.ShoukuanChaResp;
import com.telnolia.qipei.ui.customer.bean.TuihuoChaResp;
import com.telnolia.qipei.ui.customer.bean.XiaoshouChaResp;
import com.telnolia.qipei.ui.customer.view.IChaxunView;
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChaxunPre extends BasePresenter<IChaxunView> {

    /**
     * Used only by the popup methods, as the Context for inflating the layout and for the list's
     * LinearLayoutManager; the query methods never touch it.
     */
    private ChaxunActivity activity;
    public ChaxunPre(ChaxunActivity chaxunActivity) {
        activity = chaxunActivity;
    }

    /**
     * Posts the Xiaoshou query. The map must hold an Integer under pageindex, because the cast
     * unboxes it: a missing key throws NullPointerException and any other type throws
     * ClassCastException, both before a request is sent. The remaining entries are cast to String,
     * so each must be a string or absent.
     */
    public void setXiaoshou(final Map<String, Object> paramsLogin) {
        // Copied into a final local so the anonymous callback can later tell a first-page result
        // from a follow-on one.
        final int page = (Integer) paramsLogin.get("pageindex");
        OkGo.<String>post("http://api.example:8080/appapi/GetClientSaleSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) paramsLogin.get("condition"))
                .params("list_date_begin", (String) paramsLogin.get("list_date_begin"))
                .params("list_date_end", (String) paramsLogin.get("list_date_end"))
                .params("order", (String) paramsLogin.get("order"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)

                .execute(new StringCallback() {

                    // Logs the final URL and parameter set just before sending, which shows
                    // exactly what went to the server.
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));

                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String json = response.body();

                        LogHelper.d(json);

                        // The reply nests data, then app, then page for the counters and info for
                        // the rows; every query in this class reads that same path from its own
                        // bean type.
                        XiaoshouChaResp resp = new Gson().fromJson(json, XiaoshouChaResp.class);
                        if (resp.isSuccess()) {

                            // A total of zero goes to onEmpty whatever the page, so the row
                            // callback never receives an empty result; for example pageindex 3
                            // with total 0 still ends in onEmpty.
                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                // The last argument is true only for page 1: pageindex 1 gives
                                // true, pageindex 2 gives false. The rows, total and summoney are
                                // passed on as the reply holds them.
                                if (page == 1) {
                                    iView.getXiaoshouCha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage().getTotal(),resp.getData().getApp().getPage().getSummoney(),true);
                                } else {
                                    iView.getXiaoshouCha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage().getTotal(),resp.getData().getApp().getPage().getSummoney(),false);
                                }
                            }
                        } else {
                            // On a failure reply the server message is shown as a toast and the
                            // view gets no data callback; only onFinish below still reaches it.
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }


                    // OkGo calls onFinish once the request ends, after success or error, so the
                    // loading indicator is hidden on every path. The page captured when the call
                    // was made picks the event: page 1 posts STOP_REFRESH, any other page
                    // STOP_LOADMORE.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });


    }
    /**
     * Same flow as setXiaoshou, with the same map keys and preconditions, but a different
     * endpoint; the reply is parsed into TuihuoChaResp and delivered through getTuihuoCha.
     */
    public void setTuihuo(final Map<String, Object> paramsLogin) {
        final int page = (Integer) paramsLogin.get("pageindex");
        OkGo.<String>post("http://api.example:8080/appapi/GetClientSaleBackMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) paramsLogin.get("condition"))
                .params("list_date_begin", (String) paramsLogin.get("list_date_begin"))
                .params("list_date_end", (String) paramsLogin.get("list_date_end"))
                .params("order", (String) paramsLogin.get("order"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)

                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));

                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String json = response.body();

                        LogHelper.d(json);

                        TuihuoChaResp resp = new Gson().fromJson(json, TuihuoChaResp.class);
                        if (resp.isSuccess()) {

                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                if (page == 1) {
                                    iView.getTuihuoCha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage().getTotal(),resp.getData().getApp().getPage().getSummoney(),true);
                                } else {
                                    iView.getTuihuoCha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage().getTotal(),resp.getData().getApp().getPage().getSummoney(),false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });


    }
    /**
     * Same flow again for the Shoukuan query: identical parameters and page handling, parsed into
     * ShoukuanChaResp and delivered through getShoukuanCha.
     */
    public void setShoukuan(final Map<String, Object> paramsLogin) {
        final int page = (Integer) paramsLogin.get("pageindex");

        OkGo.<String>post("http://api.example:8080/appapi/GetClientFinanceInSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) paramsLogin.get("condition"))
                .params("list_date_begin", (String) paramsLogin.get("list_date_begin"))
                .params("list_date_end", (String) paramsLogin.get("list_date_end"))
                .params("order", (String) paramsLogin.get("order"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)

                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));

                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String json = response.body();

                        LogHelper.d(json);

                        ShoukuanChaResp resp = new Gson().fromJson(json, ShoukuanChaResp.class);
                        if (resp.isSuccess()) {

                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                if (page == 1) {
                                    iView.getShoukuanCha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage().getTotal(),resp.getData().getApp().getPage().getSummoney(),true);
                                } else {
                                    iView.getShoukuanCha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage().getTotal(),resp.getData().getApp().getPage().getSummoney(),false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }

                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

    /**
     * Shows the date-range picker as a drop-down under the given anchor. The five labels are fixed
     * and listed in display order. The chosen label text itself, not its index, goes to getRiQi,
     * so the view has to compare against these exact strings.
     */
    public void showRiqiPopupWindow(RelativeLayout mRlxsSort) {
        List<String> list = new ArrayList<>();
        list.add("本月");
        list.add("今天");
        list.add("近7天");
        list.add("近1年");
        list.add("自定义");
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.choose_pop, null);
        // The popup takes the anchor's current width so the list lines up beneath it; its height
        // wraps the list.
        int w = mRlxsSort.getWidth();

        // The true argument makes the window focusable, so it takes key input such as the back key
        // while shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, w,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        // Placed level with the anchor's left edge and 10 pixels below it.
        popupWindow.showAsDropDown(mRlxsSort, 0, 10);

        // The list is filled after the window is shown; this works because the window displays
        // this same contentView, so rows appear once the adapter is set below.
        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(activity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the label from the adapter's own data at the tapped position; position 4,
                // for example, yields the last of the five labels.
                String listDate = mAdapter.getData().get(position);
                iView.getRiQi(listDate);
                // Dismissed after the view has been notified, so every selection also closes the
                // picker.
                popupWindow.dismiss();
            }
        });
        rv_choose_pop.setAdapter(mAdapter);
    }

    /**
     * Shows the sort picker with the same layout, width, offset and adapter as the date picker but
     * three fixed labels; the tapped label text goes to getPaixun.
     */
    public void showPaiXuPopupWindow(RelativeLayout mRlxsVer) {
        List<String> list = new ArrayList<>();
        list.add("按日期");
        list.add("按金额");
        list.add("按单号");
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.choose_pop, null);
        int w = mRlxsVer.getWidth();
        final PopupWindow popupWindow = new PopupWindow(contentView, w,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        popupWindow.showAsDropDown(mRlxsVer, 0, 10);

        RecyclerView rv_choose_pop = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(activity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // As with the date picker, the label string is the value passed on rather than its
                // position, so reordering the list does not change what each choice sends.
                String paixu = mAdapter.getData().get(position);
                iView.getPaixun(paixu);
                popupWindow.dismiss();
            }
        });
        rv_choose_pop.setAdapter(mAdapter);
    }
}
