/*
 * Declares one callback through which a presenter delivers version data for the main screen.
 */
package com.telnolia.qipei.ui.main.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.main.bean.VersionResp;

public interface IMainView extends IView {

    void getVersionData(VersionResp.DataBean.AppBean appBean);

}
