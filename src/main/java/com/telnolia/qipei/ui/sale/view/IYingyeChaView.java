/*
 * Callbacks that YingyeChaPre drives: getYingyecha gets isLoad true for page 1, and setTime echoes
 * the picker's sign.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.sale.bean.YingyeChaResp;

import java.util.List;

/**
 * 营业查
 */

public interface IYingyeChaView extends IView {
    void getYingyecha(List<YingyeChaResp.DataBean.AppBean.InfoBean> list, boolean isLoad);

    void setTime(int type, String time);
}
