/*
 * Presents detail lines that each have a date, an outstanding amount and two amounts the user can
 * edit, and keeps the owning view informed of the running totals. Both edit fields write their
 * parsed value into the matching entry of the adapter's list and then call getshoukuanAll. That
 * method recomputes the pay and money_uncount sums over all entries, formats them by the cached
 * sss_money_tax setting and sends them to the IFinanceInView with a JSON copy of every entry.
 * Because the totals are always recomputed from the list, the list must hold the latest edits
 * before each call.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.sale.bean.FinanceInMxResp;
import com.telnolia.qipei.ui.sale.view.IFinanceInView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceOutMxAdp extends BaseQuickAdapter<FinanceInMxResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public FinanceOutMxAdp() {
        super(R.layout.adp_financeoutmx);
    }

    /**
     * Target of the totals callback; it is assigned only by the constructor that takes it.
     */
    private IFinanceInView view;

    public FinanceOutMxAdp(IFinanceInView view) {
        super(R.layout.adp_financeoutmx);
        this.view = view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FinanceInMxResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.tvriqi, item.getList_date());
        helper.setText(R.id.tvweijie, ToolUtil.Double2(item.getPayable()));
        // Detaching both watchers before the setText calls stops the bound values from being
        // written back through listeners from an earlier binding of this holder. The new watchers
        // are attached only after the fields hold this item's values.
        ToolUtil.swapWatcher(helper.getView(R.id.etshoukuan), null);
        ToolUtil.swapWatcher(helper.getView(R.id.etmianshou), null);
        helper.setText(R.id.etshoukuan, ToolUtil.Double2(item.getPay()));
        helper.setText(R.id.etmianshou, ToolUtil.Double2(item.getMoney_uncount()));

        EditText edt = helper.getView(R.id.etshoukuan);
        edt.setEnabled(true);
        ToolUtil.swapWatcher(edt, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text becomes "0", so a cleared field sets the entry's pay from "0".
                String money = s.toString();
                if (TextUtils.isEmpty(money)) {
                    money = "0";
                }
                // getAdapterPosition is read when the text changes, not when the row was bound, so
                // the edit goes to the entry this holder currently shows.
                FinanceInMxResp.DataBean.AppBean.InfoBean t = (FinanceInMxResp.DataBean.AppBean.InfoBean) getData().get(helper.getAdapterPosition());
                t.setPay(ToolUtil.parseOrZero(money));
                getData().set(helper.getAdapterPosition(), t);
                getshoukuanAll();
            }
        });
        EditText edt1 = helper.getView(R.id.etmianshou);
        edt1.setEnabled(true);
        ToolUtil.swapWatcher(edt1, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                if (TextUtils.isEmpty(money)) {
                    money = "0";
                }
                FinanceInMxResp.DataBean.AppBean.InfoBean t = (FinanceInMxResp.DataBean.AppBean.InfoBean) getData().get(helper.getAdapterPosition());
                // If 3 is typed here, the entry's money_uncount becomes parseOrZero("3"), and the
                // recomputed amountAll includes it.
                t.setMoney_uncount(ToolUtil.parseOrZero(money));
                getData().set(helper.getAdapterPosition(), t);
                getshoukuanAll();
            }
        });
    }

    /**
     * Starts from zero on each call and loops over every entry. For each one it puts payable,
     * list_other, id, pay and money_uncount into a fresh map, adds pay to orderAmount and adds
     * money_uncount to amountAll. For entries with pay 8 and 2 and money_uncount 0.5 and 0.5, the
     * sums are 10 and 1. With no entries, both sums are 0 and the JSON is [].
     */
    public void getshoukuanAll() {

        List<Map<String, Object>> mList = new ArrayList<>();

        double orderAmount = 0;
        double amountAll = 0;
        String amountpay = "";
        String amountunpay = "";

        for (int i = 0; i < getData().size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("payable", getData().get(i).getPayable());
            map.put("list_other", getData().get(i).getList_other());
            map.put("id", getData().get(i).getId());
            map.put("pay", getData().get(i).getPay());
            map.put("money_uncount", getData().get(i).getMoney_uncount());
            orderAmount += Double.valueOf(getData().get(i).getPay());
            amountAll += Double.valueOf(getData().get(i).getMoney_uncount());

            mList.add(map);
        }

        // Picks the formatter from the stored setting; a value of 3, for instance, runs both sums
        // through Double3. Anything outside 0 to 6 leaves both strings empty, and non-integer text
        // makes Integer.valueOf throw a NumberFormatException.
        switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
            case 0:
                amountpay = ToolUtil.Double0(orderAmount);//本次收款金额
                amountunpay = ToolUtil.Double0(amountAll);
                break;
            case 1:
                amountpay = ToolUtil.Double1(orderAmount);//本次收款金额
                amountunpay = ToolUtil.Double1(amountAll);
                break;
            case 2:
                amountpay = ToolUtil.Double2(orderAmount);//本次收款金额
                amountunpay = ToolUtil.Double2(amountAll);
                break;
            case 3:
                amountpay = ToolUtil.Double3(orderAmount);//本次收款金额
                amountunpay = ToolUtil.Double3(amountAll);
                break;
            case 4:
                amountpay = ToolUtil.Double4(orderAmount);//本次收款金额
                amountunpay = ToolUtil.Double4(amountAll);
                break;
            case 5:
                amountpay = ToolUtil.Double5(orderAmount);//本次收款金额
                amountunpay = ToolUtil.Double5(amountAll);
                break;
            case 6:
                amountpay = ToolUtil.Double6(orderAmount);//本次收款金额
                amountunpay = ToolUtil.Double6(amountAll);
                break;
        }

        // The rows go to the view as one JSON array of the maps built above, alongside the two
        // formatted sums.
        Gson gson = new Gson();
        view.getshoukuanAll(amountpay, amountunpay, gson.toJson(mList));
    }
}
