/*
 * View callback that receives a list of CarInfoResp items plus an isRefresh flag, on top of IView.
 */
package com.telnolia.qipei.ui.car.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.car.bean.CarInfoResp;

import java.util.List;

public interface ICarInfoView extends IView{
    void getCarList(List<CarInfoResp> carInfoResps, boolean isRefresh);
}
