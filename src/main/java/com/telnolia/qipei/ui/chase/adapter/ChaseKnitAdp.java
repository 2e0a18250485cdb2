/*
 * Shows one editable payment row per account and keeps each row's money_pay in step with what is
 * typed. After every edit, getMoneyAll sums all rows and formats the total with the ToolUtil
 * helper chosen by the cached sss_money_tax. It also serialises each row's ac_no, list_finance,
 * money_pay and remark to JSON with Gson and hands both values to the IChaseKnitView given at
 * construction. ToolUtil.swapWatcher keeps one watcher per recycled EditText.
 */
package com.telnolia.qipei.ui.chase.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.chase.bean.ChaseKnitResp;
import com.telnolia.qipei.ui.chase.view.IChaseKnitView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaseKnitAdp extends BaseQuickAdapter<ChaseKnitResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    /**
     * Gets the formatted total and the JSON payload after each edit; it is set once in the
     * constructor.
     */
    private IChaseKnitView view;

    public ChaseKnitAdp(IChaseKnitView view) {
        super(R.layout.adp_chase_knit);
        this.view = view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChaseKnitResp.DataBean.AppBean.InfoBean bean) {

        helper.setText(R.id.tv_name, bean.getAc_name());
        EditText textView = helper.getView(R.id.edt_jine);
        // With the old watcher detached, filling the field from the bean does not rewrite
        // money_pay or recompute the total during binding.
        ToolUtil.swapWatcher(textView, null);
        //回显
        helper.setText(R.id.edt_jine,bean.getMoney_pay());

        // Attached only after the text is filled, so it reacts to user edits alone.
        ToolUtil.swapWatcher(textView, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An emptied field is stored as "0"; partial text such as "." is stored as typed and
                // counts as 0 in the total below.
                String money_pay = TextUtils.isEmpty(s.toString()) ? "0" : s.toString();

                //更新data
                ChaseKnitResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                // The position is read through the holder at edit time, not captured at bind, so a
                // recycled holder writes into the row it now shows.
                bean.setMoney_pay(money_pay); //付款
                getData().set(helper.getAdapterPosition(), bean);

                // Recomputes from every row, not just this one, so the total and payload stay
                // whole after each keystroke.
                getMoneyAll();

            }
        });

    }

    //计算付款金额
    public void getMoneyAll(){
        // Sums money_pay across all rows and builds one map per row with the four keys the payload
        // needs. A money_pay that does not parse as a double counts as 0 in the total.
        double money_all = 0;
        // Holds one map per row in list order; Gson turns it into a JSON array of objects with
        // those four keys.
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ac_no", getData().get(i).getAc_no());
            map.put("list_finance", getData().get(i).getList_finance());
            map.put("money_pay", getData().get(i).getMoney_pay());
            map.put("remark", getData().get(i).getRemark());
            // For example, rows holding "10", "2.5" and "." give 10 + 2.5 + 0 = 12.5.
            money_all = money_all + ToolUtil.parseOrZero(getData().get(i).getMoney_pay());

            list.add(map);
        }

        String money = "";
        // sss_money_tax must be an integer string. A value outside 0 to 6 matches no case and
        // leaves money as an empty string.
        switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
            case 0:
                money = ToolUtil.Double0(money_all);
                break;
            case 1:
                money = ToolUtil.Double1(money_all);
                break;
            case 2:
                money = ToolUtil.Double2(money_all);
                break;
            case 3:
                money = ToolUtil.Double3(money_all);
                break;
            case 4:
                money = ToolUtil.Double4(money_all);
                break;
            case 5:
                money = ToolUtil.Double5(money_all);
                break;
            case 6:
                money = ToolUtil.Double6(money_all);
                break;
        }

        // Runs on every keystroke, so the view always holds the latest total and payload.
        view.getmoneyAll(money,new Gson().toJson(list));
    }

}
