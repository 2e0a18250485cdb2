/*
 * Loads pages of vehicle records and hands them to an ICarInfoView. getCarInfo posts a page index,
 * takes the record list out of the BaseResp wrapper through GetParams, and tells the view whether
 * this page starts a new list. When the request ends, whether it succeeded or failed, an EventBus
 * event tells listeners to stop either the refresh indicator or the load-more indicator.
 */
package com.telnolia.qipei.ui.car.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.http.callback.JsonCallback;
import com.telnolia.qipei.ui.car.bean.CarInfoResp;
import com.telnolia.qipei.ui.car.view.ICarInfoView;
import com.telnolia.qipei.util.GetParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarInfoPresenter extends BasePresenter<ICarInfoView>{

    public CarInfoPresenter(){

    }

    /**
     * 获取车辆信息
     * @param page
     */
    public void getCarInfo(final int page){
        OkGo.<BaseResp<CarInfoResp>>post("http://192.168.0.157:8066/AppAPI/chesearch")
                .tag(getName())
                .params("condition", "")
                .params("pageindex", page)
                .execute(new JsonCallback<BaseResp<CarInfoResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<CarInfoResp>> response) {
                        List<CarInfoResp> list = GetParams.getInstance().getRespListData(response);
                        // The flag is true only for page 1, which marks the start of a new list;
                        // page 3, for example, passes false.
                        if (page == 1) {
                            iView.getCarList(list,true);
                        }else {
                            iView.getCarList(list,false);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResp<CarInfoResp>> response) {
                        // A failed request gives the view its empty state and no list.
                        iView.onEmpty();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after either onSuccess or onError, so each request posts
                        // one stop event, picked by the same page test.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }
}
