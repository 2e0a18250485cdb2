/*
 * Single callback letting a presenter push a time string to its view.
 */
package com.telnolia.qipei.ui.repair.view;

import com.telnolia.qipei.base.view.IView;

public interface NewsRepairView extends IView {
    void setTime(String time);
}
