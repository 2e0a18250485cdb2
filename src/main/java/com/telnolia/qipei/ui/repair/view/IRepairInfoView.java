/*
 * Callbacks through which a presenter sets a tagged time label and pushes repair info rows.
 */
package com.telnolia.qipei.ui.repair.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.repair.bean.RepairInfoResp;

import java.util.List;

public interface IRepairInfoView extends IView {
    // 更改时间
    void setTime(int tag, String time);
    // 更新内容
    void getRepairList(List<RepairInfoResp> list);
}
