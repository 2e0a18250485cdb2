/*
 * View contract with three list callbacks: getKucunPic takes DanganTuResp items plus an isMore
 * flag, getClassInfo takes StockResp info beans, and getBannerPics takes StockPicsResp info beans.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;
import com.telnolia.qipei.ui.invo.bean.StockPicsResp;
import com.telnolia.qipei.ui.invo.bean.StockResp;

import java.util.List;

public interface IStockView  extends IView {
    void getKucunPic(List<DanganTuResp> picsResps,boolean isMore);
    void getClassInfo(List<StockResp.DataBean.AppBean.InfoBean> picsResps);
    void getBannerPics(List<StockPicsResp.DataBean.AppBean.InfoBean> picsResps);
}
