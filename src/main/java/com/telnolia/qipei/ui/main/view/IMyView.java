/*
 * Callbacks for the profile screen: version data, a newest-version notice, and logout taking an
 * int.
 */
package com.telnolia.qipei.ui.main.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.main.bean.VersionResp;

public interface IMyView extends IView {

    void getVersionData(VersionResp.DataBean.AppBean appBean);

    void getNewest();

    void getLoginOff(int PAGE);
}
