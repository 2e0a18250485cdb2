/*
 * View contract for the modify screen; adds nothing beyond IView.
 */
package com.telnolia.qipei.ui.my.view;

import com.telnolia.qipei.base.view.IView;

public interface IModifyView extends IView {
}
