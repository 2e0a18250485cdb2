/*
 * View contract whose getGonggaoData receives a list of XiaoxiResp items.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.main.bean.XiaoxiResp;

import java.util.List;

public interface INoticeInfoView extends IView {
    void getGonggaoData(List<XiaoxiResp> info);
}
