/*
 * Declares the callbacks a chase-knit screen receives: two money amounts passed as strings, one
 * main record from ChaseMainResp, and a list of account rows from ChaseKnitResp.
 */
package com.telnolia.qipei.ui.chase.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.chase.bean.ChaseKnitResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;

import java.util.List;

public interface IChaseKnitView extends IView {

    public void getmoneyAll(String moneyKnit, String moneyAll);

    public void getChaseMain(ChaseMainResp.DataBean.AppBean.InfoBean bean);

    public void getAccountList(List<ChaseKnitResp.DataBean.AppBean.InfoBean> infoBeans);

}
