/*
 * Declares one view callback, beyond those of IView, for a splash screen to implement.
 */
package com.telnolia.qipei.ui.login.view;

import com.telnolia.qipei.base.view.IView;

public interface ISplashView extends IView {
    void onMain();
}
