/*
 * Declares three view callbacks, beyond those of IView, for a login screen to implement.
 */
package com.telnolia.qipei.ui.login.view;

import com.telnolia.qipei.base.view.IView;

public interface ILoginView extends IView {
    void onNext();
    void startGuide();
    void startMain();
}
