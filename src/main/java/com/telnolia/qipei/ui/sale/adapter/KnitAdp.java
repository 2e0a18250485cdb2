/*
 * Lists payment rows, each with a checkbox, a name and an editable amount, and reports their total
 * to an IKnitView. Editing an amount writes it into that row's bean and immediately calls
 * getMoneyAll. getMoneyAll re-sums every row and hands the view the formatted total together with
 * a JSON list of the rows. Rows whose isKai flag is false have their checkbox and amount disabled,
 * so only those rows can be changed by the user.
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
import com.telnolia.qipei.ui.sale.bean.KnitResp;
import com.telnolia.qipei.ui.sale.view.IKnitView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KnitAdp extends BaseQuickAdapter<KnitResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    /**
     * Receives the total from getMoneyAll; only the second constructor sets it.
     */
    private IKnitView view;


    public KnitAdp() {
        super(R.layout.adp_knit);
    }


    public KnitAdp(IKnitView view) {
        super(R.layout.adp_knit);
        this.view = view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, KnitResp.DataBean.AppBean.InfoBean item) {
        helper.setChecked(R.id.adp_cb, item.isExpand());
        helper.setText(R.id.tv_name, item.getAc_name());
        helper.setText(R.id.edt_jine, item.getMoney_pay());
        EditText editText = helper.getView(R.id.edt_jine);
        CheckBox cb=helper.getView(R.id.adp_cb);
        // Both widgets are re-enabled first because RecyclerView reuses holders that may still
        // carry the disabled state of an earlier row; the isKai branch below decides the final
        // state.
        cb.setEnabled(true);
        editText.setEnabled(true);
        if (item.isKai()){
            // Only rows with isKai set forward checkbox taps to the adapter's child-click
            // listener; other rows get no such registration here.
            helper.addOnClickListener(R.id.adp_cb);
            cb.setEnabled(true);
            editText.setEnabled(true);
        }else{
            cb.setEnabled(false);
            editText.setEnabled(false);
        }
        ToolUtil.swapWatcher(editText, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money;
                // A cleared field is stored as "0" rather than an empty string, so deleting the
                // amount records zero for this row.
                if (TextUtils.isEmpty(s.toString())) {
                    money = "0";
                } else {
                    money = s.toString();

                }
                // The bean is looked up by the holder's current adapter position, not by the item
                // passed to convert, so the edit lands on whatever row occupies that position now.
                KnitResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                bean.setMoney_pay(money);
                getData().set(helper.getAdapterPosition(), bean);
                // The total is recomputed on every change, so typing "12" triggers two calls: one
                // with 1 and one with 12 in this row.
                getMoneyAll();


            }
        });
    }

    /*
     * 汇总价钱
     * */
    public void getMoneyAll() {
        // Sums money_pay over every row. It also builds one map per row (ac_no, list_finance,
        // money_pay, remark), which is sent as JSON together with the total. A money_pay that
        // does not parse as a double counts as 0 in the total.
        double money = 0;
        List mlist = new ArrayList();
        for (int i = 0; i < getData().size(); i++) {
            Map map = new HashMap<String, String>();
            map.put("ac_no", getData().get(i).getAc_no());
            map.put("list_finance", getData().get(i).getList_finance());
            map.put("money_pay", getData().get(i).getMoney_pay());
            map.put("remark", getData().get(i).getRemark());
            money += ToolUtil.parseOrZero(getData().get(i).getMoney_pay());
            mlist.add(map);
        }
        // Stays empty when the cached sss_money_tax value is outside 0 to 6, because no case
        // matches; a value of 2, for example, picks ToolUtil.Double2 for the total.
        String moneyAll = "";
        switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
            case 0:
                moneyAll = ToolUtil.Double0(money);
                break;
            case 1:
                moneyAll = ToolUtil.Double1(money);
                break;
            case 2:
                moneyAll = ToolUtil.Double2(money);
                break;
            case 3:
                moneyAll = ToolUtil.Double3(money);
                break;
            case 4:
                moneyAll = ToolUtil.Double4(money);
                break;
            case 5:
                moneyAll = ToolUtil.Double5(money);
                break;
            case 6:
                moneyAll = ToolUtil.Double6(money);
                break;
        }
        view.getmoneyAll(moneyAll, new Gson().toJson(mlist));
    }
}
