/*
 * Callback contract a screen implements to be handed a list of BaoxianResp items.
 */
package com.telnolia.qipei.ui.remind.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.remind.bean.BaoxianResp;

import java.util.List;

public interface ISafeView extends IView {
    void getBaoxianList(List<BaoxianResp> list);
}
