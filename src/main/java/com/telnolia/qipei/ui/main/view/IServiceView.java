/*
 * Callbacks ServicePre drives on the service screen. The tile list comes synchronously from
 * setGongnengData, and the three report callbacks arrive in a fixed order.
 */
package com.telnolia.qipei.ui.main.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSEResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSResp;
import com.telnolia.qipei.ui.main.bean.WeixiureportResp;

import java.util.List;

public interface IServiceView extends IView {
    /**
     * Receives the list cleared and refilled on each setGongnengData call.
     */
    void getGoneNengData(List<HomeResp> gongnengRespList);

    void getXiaoShoData(List<IntoryXSResp> stringList);

    void getXiaoShouEData(List<IntoryXSEResp> doubleList);

    /**
     * Called first in the chain, before either ranking list.
     */
    void weixiureportInfo(WeixiureportResp weixiureportResp);

}
