/*
 * View contract whose getGonggao receives one GonggaoResp.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.GonggaoResp;

public interface INoticeView extends IView {
    void getGonggao(GonggaoResp info);
}
