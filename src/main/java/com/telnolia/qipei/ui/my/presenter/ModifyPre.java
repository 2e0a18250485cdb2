/*
 * Presenter for the modify screen; it attaches to an IModifyView and keeps the ModifyActivity it
 * was created with, and defines nothing beyond its constructor.
 */
package com.telnolia.qipei.ui.my.presenter;

import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.my.ModifyActivity;
import com.telnolia.qipei.ui.my.view.IModifyView;

public class ModifyPre extends BasePresenter<IModifyView> {

    private ModifyActivity activity;

    public ModifyPre(ModifyActivity activity) {
        this.activity = activity;
    }
}
