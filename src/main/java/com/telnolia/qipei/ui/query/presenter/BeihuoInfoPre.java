/*
 * Loads one page of outbound sales-stock records for the current company and hands them to the
 * IBeihuoInfoView held by BasePresenter. The caller passes a search condition and a page number,
 * and page 1 is treated as the first page. OkGo sends the POST asynchronously and Gson parses the
 * JSON reply. The view then gets an empty notice, the list rows, or a toast with the server
 * message. When the request ends, an EventBus event stops either the pull-to-refresh or the
 * load-more indicator.
 */
package com.telnolia.qipei.ui.query.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.query.BeihuoInfoActivity;
import com.telnolia.qipei.ui.query.bean.BeihuoInfoResp;
import com.telnolia.qipei.ui.query.view.IBeihuoInfoView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import org.greenrobot.eventbus.EventBus;

public  class BeihuoInfoPre extends BasePresenter<IBeihuoInfoView> {
    private BeihuoInfoActivity activity;

     public BeihuoInfoPre(BeihuoInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only condition and page vary per call: state is fixed to "0" and the number, department,
     * name and date filters are sent as empty strings. page is final because the callbacks below
     * read it after this method has returned.
     */
    public void setBeihuoList(String condition, final int page) {
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetSaleStockOutSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("state", "0")
                .params("condition", condition)
                .params("cp_no", "")
                .params("department", "")
                .params("wk_name", "")
                .params("list_date_begin", "")
                .params("list_date_end", "")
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
                        String json = response.body();
                        LogHelper.d(json);
                        BeihuoInfoResp bean = new Gson().fromJson(json, BeihuoInfoResp.class);
                        if (bean.isSuccess()) {
                            // A total of zero goes to onEmpty instead of passing on an empty list.
                            // Otherwise the second argument is true only for page 1, so page 1
                            // gives true and page 3 gives false, which lets the view tell a fresh
                            // load from an appended page.
                            if (bean.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                if (page == 1) {
                                    iView.getBeihuoList(bean.getData().getApp().getInfo(), true);
                                } else {
                                    iView.getBeihuoList(bean.getData().getApp().getInfo(), false);
                                }
                            }

                        } else {
                            // A reply whose success flag is false leaves the view's list alone and
                            // only toasts the message the server returned.
                            ToastUtil.makeText(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after success or error alike, so the indicator is
                        // hidden and a stop event is posted on every outcome. Page 1 maps to
                        // STOP_REFRESH and any other page to STOP_LOADMORE.
                        iView.hideLoading();
                        if(page == 1){
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        }else{
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

}
