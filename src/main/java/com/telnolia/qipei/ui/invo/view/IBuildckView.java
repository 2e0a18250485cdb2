/*
 * Declares the view callback getCangku, which receives a list of CompanyResp info beans.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;

import java.util.List;

public interface IBuildckView extends IView {
    void getCangku(List<CompanyResp.DataBean.AppBean.InfoBean> info);
}
