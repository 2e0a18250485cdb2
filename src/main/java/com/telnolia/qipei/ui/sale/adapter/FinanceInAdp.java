/*
 * Binds receipt rows into adp_financein, each with a checkbox, an account name and an editable
 * amount. Every amount edit writes the new value back into the row's bean and calls getMoneyAll.
 * getMoneyAll sums money_pay over all rows, formats the sum according to the sss_money_tax
 * setting, and hands it to the IFinanceInView together with a JSON list of each row's fields.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.bean.FinanceInResp;
import com.telnolia.qipei.ui.sale.view.IFinanceInView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款adapter
 */
public class FinanceInAdp extends BaseQuickAdapter<FinanceInResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    /**
     * getMoneyAll calls this unconditionally, so wherever amounts are edited the adapter needs the
     * one-argument constructor.
     */
    private IFinanceInView view;

    public FinanceInAdp() {
        super(R.layout.adp_financein);
    }

    public FinanceInAdp(IFinanceInView view) {
        super(R.layout.adp_financein);
        this.view = view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FinanceInResp.DataBean.AppBean.InfoBean item) {

        helper.setChecked(R.id.adp_cb, item.isExpand());
        helper.setText(R.id.tv_name, item.getAc_name());
        // The watcher is swapped out before the amount is set and a new one attached afterwards,
        // so loading this row's money_pay into a recycled field does not run a handler left from
        // an earlier bind.
        ToolUtil.swapWatcher(helper.getView(R.id.edt_jine), null);
        helper.setText(R.id.edt_jine, item.getMoney_pay());

        EditText str_edt_jine = helper.getView(R.id.edt_jine);
        CheckBox adp_cb = helper.getView(R.id.adp_cb);

        adp_cb.setEnabled(true);
        str_edt_jine.setEnabled(true);
        // Registers the checkbox with the library's child-click mechanism, so taps reach the
        // OnItemChildClickListener set on this adapter.
        helper.addOnClickListener(R.id.adp_cb);
        adp_cb.setEnabled(true);
        str_edt_jine.setEnabled(true);


        ToolUtil.swapWatcher(str_edt_jine, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String money = editable.toString();
                // A cleared field counts as "0", so deleting the amount writes "0" into the bean
                // rather than an empty string.
                if(TextUtils.isEmpty(money)){
                    money = "0";
                }
                // The position is read when the text changes rather than captured at bind time, so
                // the edit lands on whichever row this holder currently shows.
                FinanceInResp.DataBean.AppBean.InfoBean infoBean = (FinanceInResp.DataBean.AppBean.InfoBean) getData().get(helper.getAdapterPosition());
                infoBean.setMoney_pay(money);
                getData().set(helper.getAdapterPosition(),infoBean);
                getMoneyAll();
            }
        });

    }

    /*总金额*/
    public void getMoneyAll() {
        List<Map> listMap =  new ArrayList<>();
        double money_all = 0;
        for (int i = 0; i < getData().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ac_no", getData().get(i).getAc_no());
            map.put("list_date", getData().get(i).getList_date());
            map.put("list_finance", getData().get(i).getList_finance());
            map.put("money_pay", getData().get(i).getMoney_pay());
            map.put("remark", getData().get(i).getRemark());
            // The total is summed across every row, so amounts of "10.5" and "2.25" give 12.75.
            money_all += ToolUtil.parseOrZero(getData().get(i).getMoney_pay());
            listMap.add(map);
        }

        String money_alls = "";
        // The cached setting picks which ToolUtil formatter, Double0 to Double6, applies; any
        // other integer leaves money_alls empty, and a non-numeric setting makes Integer.valueOf
        // throw NumberFormatException.
        switch (Integer.valueOf(AppCache.getString("sss_money_tax"))){
            case 0:
                money_alls = ToolUtil.Double0(money_all);
                break;
            case 1:
                money_alls = ToolUtil.Double1(money_all);
                break;
            case 2:
                money_alls = ToolUtil.Double2(money_all);
                break;
            case 3:
                money_alls = ToolUtil.Double3(money_all);
                break;
            case 4:
                money_alls = ToolUtil.Double4(money_all);
                break;
            case 5:
                money_alls = ToolUtil.Double5(money_all);
                break;
            case 6:
                money_alls = ToolUtil.Double6(money_all);
                break;
        }

        // The JSON holds one object per row, in list order, with the keys ac_no, list_date,
        // list_finance, money_pay and remark.
        view.getmoneyAll(money_alls,new Gson().toJson(listMap));

    }
}
