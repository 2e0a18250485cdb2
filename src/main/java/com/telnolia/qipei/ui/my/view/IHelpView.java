/*
 * View callback that receives a list of HelpResp entries to display.
 */
package com.telnolia.qipei.ui.my.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.my.bean.HelpResp;

import java.util.List;

public interface IHelpView extends IView {
    void getHelp(List<HelpResp> data);
}
