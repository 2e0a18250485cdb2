/*
 * Callbacks an inventory screen implements to receive a report, its function tiles and two ranking
 * lists from its presenter.
 */
package com.telnolia.qipei.ui.main.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSEResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSResp;
import com.telnolia.qipei.ui.main.bean.JxcreportResp;

import java.util.List;

public interface IInventoryView extends IView {

    void jxcreportInfo(JxcreportResp jxcreportResp);

    /**
     * Takes the same HomeResp tile list that ServicePre builds.
     */
    void getGoneNengData(List<HomeResp> homeRespsList);

    void getXiaoShoData(List<IntoryXSResp> stringList);

    void getXiaoShouEData(List<IntoryXSEResp> doubleList);
}
