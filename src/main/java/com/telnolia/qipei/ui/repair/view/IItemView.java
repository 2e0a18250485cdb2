/*
 * Callbacks through which a presenter pushes repair item rows and the total with its count.
 */
package com.telnolia.qipei.ui.repair.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.repair.bean.ItemResp;

import java.util.List;

public interface IItemView extends IView {
    // 更新添加项目明细
    void getItemList(List<ItemResp> list);
    // 更新合计
    void getHeji(String heji, int num);
}
