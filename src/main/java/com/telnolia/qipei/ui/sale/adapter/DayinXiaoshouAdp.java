/*
 * Renders one printable sales line per GoodsmakeResp info bean in adp_dayin_xiaoshou, with a
 * 1-based serial number and nineteen data columns. After the text is filled in, initTitle reads
 * per-column settings from AppCache on every bind. A key ending in _s that equals "0" hides a
 * column and its companion view. Any other value shows the column and applies the pixel width
 * stored under the matching _w key through setWidth. Because the settings are reread on each bind,
 * a change to them takes effect as rows are rebound.
 */
package com.telnolia.qipei.ui.sale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.util.AppCache;

/**
 * 内容adp
 */
public class DayinXiaoshouAdp extends BaseQuickAdapter<GoodsmakeResp.DataBean.AppBean.InfoBean,BaseViewHolder> {
    public DayinXiaoshouAdp() {
        super(R.layout.adp_dayin_xiaoshou);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsmakeResp.DataBean.AppBean.InfoBean bean) {

        // The serial is the holder's adapter position plus one, so position 0 shows "1" and
        // position 9 shows "10"; concatenating with "" turns the int into text.
        holder.setText(R.id.xuhao,""+(holder.getAdapterPosition()+1));

        // Every cell gets its text here even if initTitle then hides it, so hidden columns still
        // hold the current bean's data.
        holder.setText(R.id.gs_no,bean.getGs_no());
        holder.setText(R.id.gs_figureno,bean.getGs_figureno());
        holder.setText(R.id.gs_name,bean.getGs_name());
        holder.setText(R.id.gs_model,bean.getGs_model());
        holder.setText(R.id.gs_address,bean.getGs_address());
        holder.setText(R.id.gs_brand,bean.getGs_brand());
        holder.setText(R.id.gs_figureno_currency,bean.getgs_figureno_currency());
        holder.setText(R.id.gs_model_currency,bean.getgs_model_currency());
        holder.setText(R.id.gs_weight,bean.getGs_weight());
        holder.setText(R.id.number_num,bean.getNumber_num());
        holder.setText(R.id.price_unduty,bean.getPrice_unduty());
        holder.setText(R.id.money_unduty,bean.getMoney_unduty());
        holder.setText(R.id.price_duty,bean.getPrice_duty());
        holder.setText(R.id.money_duty,bean.getMoney_duty());
        holder.setText(R.id.bill_price,bean.getbill_price());
        holder.setText(R.id.bill_money,bean.getbill_money());
        holder.setText(R.id.st_name,bean.getSt_name());
        holder.setText(R.id.gs_location,bean.getGs_location());
        holder.setText(R.id.remark,bean.getRemark());
        // initTitle runs on every bind rather than once, so each row, recycled or not, reflects
        // the AppCache settings in force when it is bound.
        initTitle(holder);
    }

    /**
     * Applies a pixel width taken from a settings string: "120" sets 120 px, while text that
     * Integer.parseInt rejects, such as "12a" or a decimal like "120.5", falls back to 0.
     */
    private void setWidth(TextView textView,String str){
        int n = 0;
        try {
            n = Integer.parseInt(str);
        }catch (Exception e){
            // Any parsing exception is swallowed, so a bad setting never stops the bind; it only
            // yields width 0.
            n = 0;
        }
        // The cast requires the cell's parent to be a LinearLayout; any other parent layout throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // The parsed number is used as it stands, so negative stored values reach LayoutParams
        // directly, where -1 and -2 mean MATCH_PARENT and WRAP_CONTENT.
        params.width = n;
        // setLayoutParams is called with the changed object so the view requests a new layout at
        // the new width.
        textView.setLayoutParams(params);
    }


    /**
     * Handles each column in the order convert fills them, using one rule: if getString(name +
     * "_s") equals "0", the cell and its companion view are hidden; anything else makes both
     * visible and sizes the cell from name + "_w".
     */
    private void initTitle(BaseViewHolder holder) {
        TextView gs_no = (TextView) holder.getView(R.id.gs_no);
        View gs_nov = holder.getView(R.id.gs_nov);
        // Hiding uses GONE, so the cell and its companion take no space in their parent.
        if(AppCache.getString("gs_no_s").equals("0")){
            gs_no.setVisibility(View.GONE);
            gs_nov.setVisibility(View.GONE);
        }else{
            // The else branch sets VISIBLE explicitly so that a holder whose column was hidden
            // earlier shows it again once the setting changes.
            gs_no.setVisibility(View.VISIBLE);
            gs_nov.setVisibility(View.VISIBLE);
            // Only the cell is resized; the companion view gs_nov keeps its own layout width.
            setWidth(gs_no,AppCache.getString("gs_no_w"));
        }

        TextView gs_figureno = (TextView) holder.getView(R.id.gs_figureno);
        View gs_figurenov = holder.getView(R.id.gs_figurenov);
        // For example, gs_figureno_s "0" hides gs_figureno and gs_figurenov, while gs_figureno_s
        // "1" with gs_figureno_w "150" shows both and makes gs_figureno 150 px wide.
        if(AppCache.getString("gs_figureno_s").equals("0")){
            gs_figureno.setVisibility(View.GONE);
            gs_figurenov.setVisibility(View.GONE);
        }else{
            gs_figureno.setVisibility(View.VISIBLE);
            gs_figurenov.setVisibility(View.VISIBLE);
            setWidth(gs_figureno,AppCache.getString("gs_figureno_w"));
        }

        TextView gs_name = (TextView) holder.getView(R.id.gs_name);
        View gs_namev = holder.getView(R.id.gs_namev);
        // The comparison is an exact string match, so "00" or " 0" do not count as hidden and
        // leave the name column visible.
        if(AppCache.getString("gs_name_s").equals("0")){
            gs_name.setVisibility(View.GONE);
            gs_namev.setVisibility(View.GONE);
        }else{
            gs_name.setVisibility(View.VISIBLE);
            gs_namev.setVisibility(View.VISIBLE);
            setWidth(gs_name,AppCache.getString("gs_name_w"));
        }

        TextView gs_model = (TextView) holder.getView(R.id.gs_model);
        View gs_modelv = holder.getView(R.id.gs_modelv);
        // Each block reads only its own _s and _w keys, so columns are set independently; hiding
        // gs_model leaves the widths of the other columns untouched.
        if(AppCache.getString("gs_model_s").equals("0")){
            gs_model.setVisibility(View.GONE);
            gs_modelv.setVisibility(View.GONE);
        }else{
            gs_model.setVisibility(View.VISIBLE);
            gs_modelv.setVisibility(View.VISIBLE);
            setWidth(gs_model,AppCache.getString("gs_model_w"));
        }

        TextView gs_address = (TextView) holder.getView(R.id.gs_address);
        View gs_addressv = holder.getView(R.id.gs_addressv);
        if(AppCache.getString("gs_address_s").equals("0")){
            gs_address.setVisibility(View.GONE);
            gs_addressv.setVisibility(View.GONE);
        }else{
            gs_address.setVisibility(View.VISIBLE);
            gs_addressv.setVisibility(View.VISIBLE);
            setWidth(gs_address,AppCache.getString("gs_address_w"));
        }

        TextView gs_brand = (TextView) holder.getView(R.id.gs_brand);
        View gs_brandv = holder.getView(R.id.gs_brandv);
        if(AppCache.getString("gs_brand_s").equals("0")){
            gs_brand.setVisibility(View.GONE);
            gs_brandv.setVisibility(View.GONE);
        }else{
            gs_brand.setVisibility(View.VISIBLE);
            gs_brandv.setVisibility(View.VISIBLE);
            setWidth(gs_brand,AppCache.getString("gs_brand_w"));
        }

        TextView gs_figureno_currency = (TextView) holder.getView(R.id.gs_figureno_currency);
        View gs_figureno_currencyv = holder.getView(R.id.gs_figureno_currencyv);
        if(AppCache.getString("gs_figureno_currency_s").equals("0")){
            gs_figureno_currency.setVisibility(View.GONE);
            gs_figureno_currencyv.setVisibility(View.GONE);
        }else{
            gs_figureno_currency.setVisibility(View.VISIBLE);
            gs_figureno_currencyv.setVisibility(View.VISIBLE);
            setWidth(gs_figureno_currency,AppCache.getString("gs_figureno_currency_w"));
        }

        TextView gs_model_currency = (TextView) holder.getView(R.id.gs_model_currency);
        View gs_model_currencyv = holder.getView(R.id.gs_model_currencyv);
        if(AppCache.getString("gs_model_currency_s").equals("0")){
            gs_model_currency.setVisibility(View.GONE);
            gs_model_currencyv.setVisibility(View.GONE);
        }else{
            gs_model_currency.setVisibility(View.VISIBLE);
            gs_model_currencyv.setVisibility(View.VISIBLE);
            setWidth(gs_model_currency,AppCache.getString("gs_model_currency_w"));
        }

        TextView gs_weight = (TextView) holder.getView(R.id.gs_weight);
        View gs_weightv = holder.getView(R.id.gs_weightv);
        if(AppCache.getString("gs_weight_s").equals("0")){
            gs_weight.setVisibility(View.GONE);
            gs_weightv.setVisibility(View.GONE);
        }else{
            gs_weight.setVisibility(View.VISIBLE);
            gs_weightv.setVisibility(View.VISIBLE);
            setWidth(gs_weight,AppCache.getString("gs_weight_w"));
        }

        TextView number_num = (TextView) holder.getView(R.id.number_num);
        View number_numv = holder.getView(R.id.number_numv);
        // An unparsable number_num_w does not hide number_num; the column stays visible with width
        // 0.
        if(AppCache.getString("number_num_s").equals("0")){
            number_num.setVisibility(View.GONE);
            number_numv.setVisibility(View.GONE);
        }else{
            number_num.setVisibility(View.VISIBLE);
            number_numv.setVisibility(View.VISIBLE);
            setWidth(number_num,AppCache.getString("number_num_w"));
        }

        TextView price_unduty = (TextView) holder.getView(R.id.price_unduty);
        View price_undutyv = holder.getView(R.id.price_undutyv);
        // The four columns price_unduty, money_unduty, price_duty and money_duty each have their
        // own switch, so any mix of them can be shown.
        if(AppCache.getString("price_unduty_s").equals("0")){
            price_unduty.setVisibility(View.GONE);
            price_undutyv.setVisibility(View.GONE);
        }else{
            price_unduty.setVisibility(View.VISIBLE);
            price_undutyv.setVisibility(View.VISIBLE);
            setWidth(price_unduty,AppCache.getString("price_unduty_w"));
        }

        TextView money_unduty = (TextView) holder.getView(R.id.money_unduty);
        View money_undutyv = holder.getView(R.id.money_undutyv);
        if(AppCache.getString("money_unduty_s").equals("0")){
            money_unduty.setVisibility(View.GONE);
            money_undutyv.setVisibility(View.GONE);
        }else{
            money_unduty.setVisibility(View.VISIBLE);
            money_undutyv.setVisibility(View.VISIBLE);
            setWidth(money_unduty,AppCache.getString("money_unduty_w"));
        }

        TextView price_duty = (TextView) holder.getView(R.id.price_duty);
        View price_dutyv = holder.getView(R.id.price_dutyv);
        if(AppCache.getString("price_duty_s").equals("0")){
            price_duty.setVisibility(View.GONE);
            price_dutyv.setVisibility(View.GONE);
        }else{
            price_duty.setVisibility(View.VISIBLE);
            price_dutyv.setVisibility(View.VISIBLE);
            setWidth(price_duty,AppCache.getString("price_duty_w"));
        }

        TextView money_duty = (TextView) holder.getView(R.id.money_duty);
        View money_dutyv = holder.getView(R.id.money_dutyv);
        if(AppCache.getString("money_duty_s").equals("0")){
            money_duty.setVisibility(View.GONE);
            money_dutyv.setVisibility(View.GONE);
        }else{
            money_duty.setVisibility(View.VISIBLE);
            money_dutyv.setVisibility(View.VISIBLE);
            setWidth(money_duty,AppCache.getString("money_duty_w"));
        }

        TextView bill_price = (TextView) holder.getView(R.id.bill_price);
        View bill_pricev = holder.getView(R.id.bill_pricev);
        // bill_price_s set to "0" removes the bill_price cell even when the bean holds a bill
        // price, because visibility depends only on the setting.
        if(AppCache.getString("bill_price_s").equals("0")){
            bill_price.setVisibility(View.GONE);
            bill_pricev.setVisibility(View.GONE);
        }else{
            bill_price.setVisibility(View.VISIBLE);
            bill_pricev.setVisibility(View.VISIBLE);
            setWidth(bill_price,AppCache.getString("bill_price_w"));
        }

        TextView bill_money = (TextView) holder.getView(R.id.bill_money);
        View bill_moneyv = holder.getView(R.id.bill_moneyv);
        if(AppCache.getString("bill_money_s").equals("0")){
            bill_money.setVisibility(View.GONE);
            bill_moneyv.setVisibility(View.GONE);
        }else{
            bill_money.setVisibility(View.VISIBLE);
            bill_moneyv.setVisibility(View.VISIBLE);
            setWidth(bill_money,AppCache.getString("bill_money_w"));
        }

        TextView st_name = (TextView) holder.getView(R.id.st_name);
        View st_namev = holder.getView(R.id.st_namev);
        if(AppCache.getString("st_name_s").equals("0")){
            st_name.setVisibility(View.GONE);
            st_namev.setVisibility(View.GONE);
        }else{
            st_name.setVisibility(View.VISIBLE);
            st_namev.setVisibility(View.VISIBLE);
            setWidth(st_name,AppCache.getString("st_name_w"));
        }

        TextView gs_location = (TextView) holder.getView(R.id.gs_location);
        View gs_locationv = holder.getView(R.id.gs_locationv);
        if(AppCache.getString("gs_location_s").equals("0")){
            gs_location.setVisibility(View.GONE);
            gs_locationv.setVisibility(View.GONE);
        }else{
            gs_location.setVisibility(View.VISIBLE);
            gs_locationv.setVisibility(View.VISIBLE);
            setWidth(gs_location,AppCache.getString("gs_location_w"));
        }

        TextView remark = (TextView) holder.getView(R.id.remark);
        // remark is the only column without a companion view, so only the cell itself is hidden or
        // shown.
        if(AppCache.getString("remark_s").equals("0")){
            remark.setVisibility(View.GONE);
        }else{
            remark.setVisibility(View.VISIBLE);
            // remark_w is applied like every other width, giving 0 for any value that does not
            // parse as an integer.
            setWidth(remark,AppCache.getString("remark_w"));
        }
    }

}
