/*
 * Callbacks through which a presenter pushes parts rows with a refresh flag, the total and
 * quantity, category labels and the sort label to the screen.
 */
package com.telnolia.qipei.ui.repair.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.repair.bean.PartsResp;

import java.util.List;

public interface IPartsView extends IView {
    // 更新零件列表
    void getPartsView(List<PartsResp.DataBean.AppBean.InfoBean> baseResp, boolean isRefresh);
    // 更新合计
    void getHeji(String heji, int shuliang);
    // 更新类别
    void getLeiBie(String lb, String hppz);
    // 更新排序
    void getPaiXu(String paixu);
    // 设置排序
    void setPaiXu(String paixu);
}
