/*
 * Binds one row per account entry, showing a name, a checkbox and an editable amount, and reports
 * the combined amount of all rows to the IFinanceInView after every edit. Typing into a row stores
 * the text as that entry's money_pay in the adapter's list. getMoneyAll then walks the whole list,
 * sums the amounts and passes the formatted sum plus a JSON array of the rows to the view.
 * Checkbox clicks are not handled here; they are forwarded through the adapter's child-click
 * listener.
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

public class FinanceOutAdp extends BaseQuickAdapter<FinanceInResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    private IFinanceInView view;

    public FinanceOutAdp() {
        super(R.layout.adp_financeout);
    }

    public FinanceOutAdp(IFinanceInView view) {
        super(R.layout.adp_financeout);
        this.view = view;
    }


    @Override
    protected void convert(final BaseViewHolder helper, FinanceInResp.DataBean.AppBean.InfoBean item) {

        // The checkbox mirrors the entry's isExpand flag on each bind.
        helper.setChecked(R.id.adp_cb, item.isExpand());

        helper.setText(R.id.tv_name, item.getAc_name());
        // The old watcher is cleared before the amount is written, so refilling a recycled row
        // does not store this text into the entry that row showed before.
        ToolUtil.swapWatcher(helper.getView(R.id.edt_jine), null);
        helper.setText(R.id.edt_jine, item.getMoney_pay());

        EditText edtjine = helper.getView(R.id.edt_jine);
        CheckBox cbNumber = helper.getView(R.id.adp_cb);

        cbNumber.setEnabled(true);
        edtjine.setEnabled(true);

        // Registers adp_cb for the adapter's item-child click callback, which is where the owner
        // reacts to a row being ticked.
        helper.addOnClickListener(R.id.adp_cb);

        cbNumber.setEnabled(true);
        edtjine.setEnabled(true);

        ToolUtil.swapWatcher(edtjine, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored as typed, with empty text kept as "0", and it is parsed only
                // when the amounts are summed.
                String num = s.toString();
                if (TextUtils.isEmpty(num)) {
                    num = "0";
                }

                FinanceInResp.DataBean.AppBean.InfoBean t = (FinanceInResp.DataBean.AppBean.InfoBean) getData().get(helper.getAdapterPosition());
                t.setMoney_pay(num);
                getData().set(helper.getAdapterPosition(), t);

                getMoneyAll();
            }
        });

    }

    public void getMoneyAll() {

        List<Map<String, Object>> mList = new ArrayList<>();

        double orderAmount = 0;
        String amountpay = "";

        for (int i = 0; i < getData().size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("ac_no", getData().get(i).getAc_no());
            map.put("list_date", getData().get(i).getList_date());
            map.put("list_finance", getData().get(i).getList_finance());
            map.put("money_pay", getData().get(i).getMoney_pay());
            map.put("remark", getData().get(i).getRemark());
            // money_pay is a string, so each value goes through parseOrZero; rows holding "20" and
            // "5.25" give an orderAmount of 25.25.
            orderAmount += ToolUtil.parseOrZero(getData().get(i).getMoney_pay());

            mList.add(map);
        }

        // The sss_money_tax setting chooses the formatter. A value other than 0 to 6 leaves the
        // total as an empty string, and non-integer text makes Integer.valueOf throw.
        switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
            case 0:
                amountpay = ToolUtil.Double0(orderAmount);
                break;
            case 1:
                amountpay = ToolUtil.Double1(orderAmount);
                break;
            case 2:
                amountpay = ToolUtil.Double2(orderAmount);
                break;
            case 3:
                amountpay = ToolUtil.Double3(orderAmount);
                break;
            case 4:
                amountpay = ToolUtil.Double4(orderAmount);
                break;
            case 5:
                amountpay = ToolUtil.Double5(orderAmount);
                break;
            case 6:
                amountpay = ToolUtil.Double6(orderAmount);
                break;
        }

        Gson gson = new Gson();
        view.getmoneyAll(amountpay, gson.toJson(mList));
    }

}
