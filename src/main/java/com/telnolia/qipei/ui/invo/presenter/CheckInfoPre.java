/*
 * Loads one page of stock-check sheets that match a state and a search condition, and passes the
 * page to the view. The page number decides how results are delivered. Page 1 goes to the view
 * flagged true and ends a pull-to-refresh, while later pages are flagged false and end a
 * load-more. Both endings are signalled through RefreshEvent on the default EventBus. A zero total
 * from the server reports the empty state instead of a list.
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
import com.telnolia.qipei.ui.invo.CheckInfoActivity;
import com.telnolia.qipei.ui.invo.bean.CheckInfoResp;
import com.telnolia.qipei.ui.invo.view.ICheckInfoView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckInfoPre extends BasePresenter<ICheckInfoView> {

    private CheckInfoActivity mActivity;

    public CheckInfoPre(CheckInfoActivity activity) {
        this.mActivity = activity;
    }


    /**
     * 获取盘点单
     */
    public void setCheckList(Map<String, Object> map) {
        // Precondition: map must hold Integer values under "pageindex" and "state" and a String or
        // null under "condition"; a missing integer fails its unboxing cast before any request.
        // pageIndex is kept in a local so the callbacks can read it.
        int pageIndex = (int) map.get("pageindex");
        // pagesize comes from Constants.PAGE_SIZE, so every page is requested at the same size.
        OkGo.<String>post("http://api.demo.example:8080/appapi/GetCheckSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("state", (int) map.get("state"))
                .params("condition", (String) map.get("condition"))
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
                        // This method never calls showLoading, so the caller shows the indicator.
                        // It is hidden here and again in onFinish.
                        iView.hideLoading();
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        CheckInfoResp payListResp = new Gson().fromJson(jsonData, CheckInfoResp.class);
                        if (payListResp.isSuccess()) {
                            // The page total, not the size of info, decides emptiness; a total of
                            // 0 calls onEmpty and skips getCheckList.
                            if (payListResp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                // The boolean tells the view whether this is the first page: true
                                // for page 1, false for page 2 onward.
                                if (pageIndex == 1) {
                                    iView.getCheckList(payListResp.getData().getApp().getInfo(), true);
                                } else {
                                    iView.getCheckList(payListResp.getData().getApp().getInfo(), false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(payListResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs on success and error alike, so the matching spinner is always
                        // stopped; for example, pageindex 3 posts STOP_LOADMORE.
                        if (pageIndex == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                        iView.hideLoading();
                    }
                });
    }




}
