/*
 * View callbacks for a DanganTuResp list and for a time pair given as an int start and a String
 * end.
 */
package com.telnolia.qipei.ui.car.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;

import java.util.List;

public interface INewsCarView extends IView {
    void getDanganList(List<DanganTuResp> datas);

    void setTime(int startTime, String endTime);
}
