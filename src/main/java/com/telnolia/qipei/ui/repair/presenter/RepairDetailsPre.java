/*
 * Presenter for the repair details screen; it keeps the RepairDetailsActivity passed in and adds
 * nothing beyond BasePresenter.
 */
package com.telnolia.qipei.ui.repair.presenter;

import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.repair.RepairDetailsActivity;
import com.telnolia.qipei.ui.repair.view.IRepairDetailView;

public class RepairDetailsPre extends BasePresenter<IRepairDetailView> {
    private RepairDetailsActivity mActivity;

    public RepairDetailsPre(RepairDetailsActivity activity) {
        mActivity = activity;
    }
}
