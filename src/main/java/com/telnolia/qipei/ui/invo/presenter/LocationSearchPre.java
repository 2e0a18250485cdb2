/*
 * Loads the goods stored at one location, one page per call, and passes them to the view.
 * setStockList reads the page number from the map, posts it with the location and the fixed page
 * size, and maps the body with Gson. It then tells the view that nothing was found, or gives it a
 * first page (flag true) or a later page (flag false). When the request ends, a RefreshEvent on
 * EventBus stops either the pull-to-refresh or the load-more indicator.
 */
package com.telnolia.qipei.ui.invo.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.CarUrls;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.LocationSearchActivity;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.invo.view.ILocationSearchView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 位置搜索: the goods stored at a location, page by page.
 */
public class LocationSearchPre extends BasePresenter<ILocationSearchView> {

    private LocationSearchActivity mActivity;

    public LocationSearchPre(LocationSearchActivity activity) {
        mActivity = activity;
    }

    /**
     * 获取货位上的商品
     *
     * @param map gs_location (the location typed or scanned) and pageindex (1 on a refresh)
     */
    public void setStockList(final Map<String, Object> map) {
        // Unboxed from the map, so the map must hold an Integer under pageindex; a missing key or
        // another type throws here before any request is made.
        final int page = (int) map.get("pageindex");
        OkGo.<String>post(CarUrls.GETLOCATIONSEARCH)
                .tag(getName())
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_location", (String) map.get("gs_location"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        StockInfoResp stockInfoResp = new Gson().fromJson(body, StockInfoResp.class);
                        if (stockInfoResp.isSuccess()) {
                            // A total of zero comes before the page check: even a later page
                            // reports empty when the server counts nothing.
                            if (stockInfoResp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else if (page == 1) {
                                iView.getStockList(stockInfoResp.getData().getApp().getInfo(), true);
                            } else {
                                iView.getStockList(stockInfoResp.getData().getApp().getInfo(), false);
                            }
                        } else {
                            ToastUtil.makeText(stockInfoResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //结束刷新
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }
}
