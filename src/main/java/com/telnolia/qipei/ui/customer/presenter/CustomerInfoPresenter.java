/*
 * Fetches one page of customer records with OkGo and a JsonCallback that parses the reply into
 * BaseResp<CustomerInfoResp>. GetParams unwraps the list, which goes to the view with a first-page
 * flag. An error is reported as an empty result, and every finished request posts a refresh or
 * load-more stop event.
 */
package com.telnolia.qipei.ui.customer.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.http.callback.JsonCallback;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.customer.view.ICustomerInfoView;
import com.telnolia.qipei.util.GetParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomerInfoPresenter extends BasePresenter<ICustomerInfoView> {

    //客户列表
    public void getCustInfo(final int page) {
        // Tagged with getName() so OkGo can find or cancel it by that tag. The condition is always
        // sent empty and only the page index varies.
        OkGo.<BaseResp<CustomerInfoResp>>post("http://192.168.0.157:8066/AppAPI/kehusearch")
                .tag(getName())
                .params("condition", "")
                .params("pageindex", page)
                .execute(new JsonCallback<BaseResp<CustomerInfoResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<CustomerInfoResp>> response) {
                        // GetParams turns the wrapped response into the row list; the flag passed
                        // on is true only when page is 1.
                        List<CustomerInfoResp> mRespListData = GetParams.getInstance().getRespListData(response);
                        if (page==1){
                            iView.getCustomList(mRespListData,true);
                        }else{
                            iView.getCustomList(mRespListData,false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResp<CustomerInfoResp>> response) {
                        // Any error reaches the view as an empty result, with no message shown.
                        iView.onEmpty();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Same page rule as the other presenters: page 1 posts STOP_REFRESH and
                        // later pages post STOP_LOADMORE, after success and error alike.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });

    }





}
