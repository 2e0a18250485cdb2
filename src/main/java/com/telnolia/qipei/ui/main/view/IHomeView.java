/*
 * Declares one callback through which a presenter delivers the app part of a home report.
 */
package com.telnolia.qipei.ui.main.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.main.bean.HomereportResp;

public interface IHomeView extends IView {

    void homereportInfo(HomereportResp.DataBean.AppBean appBean);
}
