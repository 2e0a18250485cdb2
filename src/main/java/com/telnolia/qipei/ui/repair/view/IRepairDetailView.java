/*
 * Marker view type for the repair detail screen, adding nothing to IView.
 */
package com.telnolia.qipei.ui.repair.view;

import com.telnolia.qipei.base.view.IView;

public interface IRepairDetailView extends IView{
}
