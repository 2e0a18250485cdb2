/*
 * Binds one row per detail entry, showing a date, an outstanding amount and two editable amounts,
 * and keeps running totals of those edits for the screen that owns the adapter. Each row's two
 * EditTexts write the typed value back into the adapter's data list and then call getshoukuanAll.
 * That method sums every row, formats both sums by the cached sss_money_tax setting and hands them
 * to the IFinanceInView together with a JSON array of all rows. The adapter's list is the shared
 * state: edits change it in place, and every total is rebuilt from it.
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

public class FinanceInMxAdp extends BaseQuickAdapter<FinanceInMxResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public FinanceInMxAdp() {
        super(R.layout.adp_financeinmx);
    }

    /**
     * Receiver of the computed totals; only the one-argument constructor assigns it.
     */
    private IFinanceInView view;

    public FinanceInMxAdp(IFinanceInView view) {
        super(R.layout.adp_financeinmx);
        this.view = view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FinanceInMxResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.tvriqi, item.getList_date());
        helper.setText(R.id.tvweijie, ToolUtil.Double2(item.getPayable()));
        // Watchers are set to null before the fields are filled and are attached again only
        // afterwards, so writing the bound values into a recycled row does not run a watcher left
        // from its previous binding.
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
                // An emptied field is treated as "0" before it is parsed.
                String money = s.toString();
                if (TextUtils.isEmpty(money)) {
                    money = "0";
                }
                // The row is looked up by the holder's current adapter position rather than by the
                // captured item, because a recycled holder may now show a different entry. For
                // example, typing 12.5 in a row sets that entry's pay to parseOrZero("12.5") and
                // then refreshes the totals.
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
                t.setMoney_uncount(ToolUtil.parseOrZero(money));
                getData().set(helper.getAdapterPosition(), t);
                getshoukuanAll();
            }
        });
    }

    /**
     * Rebuilds the totals from scratch on every call. For each row it copies payable, list_other,
     * id, pay and money_uncount into a map, adds pay to orderAmount and adds money_uncount to
     * amountAll. With pay 10 and 5.5 and money_uncount 0 and 1, orderAmount is 15.5 and amountAll
     * is 1. An empty list yields two zero sums and the JSON text [].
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

        // The cached sss_money_tax value picks which ToolUtil.DoubleN formatter is applied to both
        // sums. A value outside 0 to 6 leaves both as empty strings, and text that is not an
        // integer makes Integer.valueOf throw.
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

        Gson gson = new Gson();
        view.getshoukuanAll(amountpay, amountunpay, gson.toJson(mList));
    }
}
