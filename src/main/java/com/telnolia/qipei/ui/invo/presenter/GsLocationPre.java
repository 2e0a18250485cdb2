/*
 * Lists location entries filtered by gs_no and st_no page by page, and deletes a location by id. A
 * list reply with a zero total reports the empty state. Otherwise the rows go to the view flagged
 * true for page 1 and false for later pages, and onFinish posts STOP_REFRESH or STOP_LOADMORE on
 * the default EventBus to match. A delete reply is parsed as the same LocationInfoResp and fed to
 * the same view methods. No loading indicator is shown or hidden in either method; the list
 * spinners are stopped only through the EventBus.
 */
package com.telnolia.qipei.ui.invo.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.GsLocationActivity;
import com.telnolia.qipei.ui.invo.bean.LocationInfoResp;
import com.telnolia.qipei.ui.invo.view.ILocationInfoView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GsLocationPre extends BasePresenter<ILocationInfoView> {

    private GsLocationActivity mActivity;

    public GsLocationPre(GsLocationActivity activity) {
        this.mActivity = activity;
    }


    /**
     * 获取货位
     */
    public void setStockList(Map<String, Object> map) {
        // Precondition: map must hold an Integer under "pageindex" and a String or null under
        // "gs_no" and "st_no", or a cast throws before the request. pageIndex is kept in a local
        // so the callbacks can read it.
        int pageIndex = (int) map.get("pageindex");
        // Each page is requested at the fixed Constants.PAGE_SIZE, together with the company id.
        OkGo.<String>post("http://api.demo.example:8080/appapi/GetLocationInfo")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_no", (String) map.get("gs_no"))
                .params("st_no", (String) map.get("st_no"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        LocationInfoResp payListResp = new Gson().fromJson(jsonData, LocationInfoResp.class);
                        if (payListResp.isSuccess()) {
                            // The page total decides emptiness; a total of 0 calls onEmpty and
                            // skips getLocationList.
                            if (payListResp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                // The flag is true only for page 1; for example, pageindex 2
                                // passes false.
                                if (pageIndex == 1) {
                                    iView.getLocationList(payListResp.getData().getApp().getInfo(),true);
                                }else{
                                    iView.getLocationList(payListResp.getData().getApp().getInfo(),false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(payListResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success and error alike, so the refresh or load-more spinner
                        // matching pageIndex is always stopped.
                        if (pageIndex == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }




    /**
     * 删除货位
     */
    public void DelLocation(String id) {
        // Sends only the company id and the location id, with no paging values.
        OkGo.<String>post("http://api.demo.example:8080/appapi/DelLocation")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        LocationInfoResp payListResp = new Gson().fromJson(jsonData, LocationInfoResp.class);
                        if (payListResp.isSuccess()) {
                            // The reply holds the locations left, which replace the list.
                            if (payListResp.getData().getApp().getPage().getTotal() == 0) {
                                // A total of 0, as when the last location is deleted, shows the
                                // empty state.
                                iView.onEmpty();
                            } else {
                                // Passes true, the same flag setStockList uses for page 1.
                                iView.getLocationList(payListResp.getData().getApp().getInfo(), true);
                            }
                        } else {
                            ToastUtil.makeText(payListResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Only the base handling runs here; no refresh event is posted for a
                        // delete, unlike setStockList.
                        super.onFinish();

                    }
                });
    }

}
