/*
 * View callback that receives the picture list from FeedPre, with isClear saying whether the list
 * replaces what is shown.
 */
package com.telnolia.qipei.ui.my.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.car.bean.DanganTuResp;

import java.util.List;

public interface IFeedView extends IView {
    void getKucunPic(List<DanganTuResp> data, boolean isClear);

}
