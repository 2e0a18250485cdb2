/*
 * Binds each goods line of an editable order into a row. In it, the quantity, unit price and
 * location can be typed, and a collapsible button panel can be opened. The quantity and price
 * watchers recompute the amount from both fields, passing each value through the ToolUtil helper
 * chosen by a cached setting (sss_number, sss_price_tax, sss_money_tax). They write the results
 * back into the row's bean in getData(), so a rebound row shows the edits. The plus and minus
 * buttons change the quantity through its field, which fires the quantity watcher. The expand
 * state lives in each bean's zhankaiType.
 */
package com.telnolia.qipei.ui.chase.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.Arith;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.image.GlideUtil;

/**
 * Rows edit the beans in getData() in place, and nothing here calls notify, so bound views and
 * beans are kept in step by hand.
 */
public class NewsChaseAdp extends BaseQuickAdapter<GoodsmakeResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    public NewsChaseAdp() {
        super(R.layout.adp_news_chase);
    }

    @Override
    protected void convert(final BaseViewHolder helper,final GoodsmakeResp.DataBean.AppBean.InfoBean item) {

        GlideUtil.displayImage(mContext, item.getFilepath(), (ImageView)helper.getView(R.id.adp_newssale_tupian));

        helper.setText(R.id.adp_newssale_fadongji,item.getGs_name());
        // A figure number that is not empty shows with a leading slash, for example "/A12"; an
        // empty one clears the view for recycled rows.
        if (!item.getGs_figureno().equals("")) {
            helper.setText(R.id.adp_newssale_tuhao,("/" + item.getGs_figureno()));
        } else {
            helper.setText(R.id.adp_newssale_tuhao,"");
        }

        // The last bind's watchers come off before the fields are filled, so filling runs none.
        ToolUtil.swapWatcher(helper.getView(R.id.adp_newssale_shuliang), null);
        ToolUtil.swapWatcher(helper.getView(R.id.adp_newssale_danjia), null);
        ToolUtil.swapWatcher(helper.getView(R.id.adp_huowei), null);
        // Prefixing "" gives setText a String whatever type the getters return, and a null value
        // shows as "null".
        helper.setText(R.id.adp_newssale_bianhao,""+item.getGs_no());
        helper.setText(R.id.adp_newssale_shuliang,""+item.getNumber_num());
        helper.setText(R.id.adp_newssale_danjia,""+item.getPrice_duty());
        helper.setText(R.id.adp_newssale_jine,""+item.getMoney_duty());
        helper.setText(R.id.adp_newssale_kucun,"库存：" + item.getStock_gs_number());
        helper.setText(R.id.adp_newssale_cangku,("仓库：" + item.getSt_name()));

        // Model, origin and brand follow the same slash rule. Brand uses TextUtils.isEmpty, so a
        // null brand also clears its view.
        if (!item.getGs_model().equals("")) {
            helper.setText(R.id.adp_newssale_chexing,("/" + item.getGs_model()));
        } else {
            helper.setText(R.id.adp_newssale_chexing,"");
        }
        if (!item.getGs_address().equals("")) {
            helper.setText(R.id.adp_newssale_chandi,("/" + item.getGs_address()));
        } else {
            helper.setText(R.id.adp_newssale_chandi,"");
        }

        if (!TextUtils.isEmpty(item.getGs_brand())) {
            helper.setText(R.id.adp_newssale_pinpai,("/" + item.getGs_brand()));
        } else {
            helper.setText(R.id.adp_newssale_pinpai,"");
        }

        helper.setText(R.id.adp_huowei,""+item.getGs_location());

        // The location picker button shows only when the cached sss_stock is "0"; any other value
        // hides it.
        if (AppCache.getString("sss_stock").equals("0")) {
            helper.setVisible(R.id.selecthuowei,true);

        } else {
            helper.setVisible(R.id.selecthuowei,false);

        }

        // Builds a copy of the sale_fanhui icon turned 90 degrees on every bind and puts it on
        // newsale_zhankai.
        Matrix matrix = new Matrix();
        Bitmap bitmap1 = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
        matrix.setRotate(90);
        Bitmap bit = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
        helper.setImageBitmap(R.id.newsale_zhankai,bit);
        // The panel is visible when zhankaiType is true and gone otherwise, so the expand state
        // survives recycling.
        helper.setGone(R.id.ll_gongneng, item.isZhankaiType());


        // Each of these three fields gets a fresh watcher below, and each watcher finds its bean
        // through helper.getAdapterPosition() when it runs.
        EditText editText = helper.getView(R.id.adp_newssale_shuliang);

        EditText editText_danjia = helper.getView(R.id.adp_newssale_danjia);

        EditText editText_huowei = helper.getView(R.id.adp_huowei);

        // 数量的输入事件
        ToolUtil.swapWatcher(editText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable salesBean) {
                // The price is read from its field rather than the bean, so a price being typed
                // still counts. Empty or unparsable text counts as 0, and the amount is then 0
                // until a price is entered.
                EditText view = helper.getView(R.id.adp_newssale_danjia);
                double danjia = 0;

                if (TextUtils.isEmpty(view.getText().toString())) {
                    danjia = 0;
                } else {
                    danjia = ToolUtil.parseOrZero(view.getText().toString());
                }

                double num = 0;

                if (TextUtils.isEmpty(salesBean.toString())) {
                    num = 0;
                } else {
                    // Quantity text that is empty or unparsable also counts as 0.
                    num = ToolUtil.parseOrZero(salesBean.toString());
                }

                // The quantity goes through the helper chosen by sss_number and is parsed back, so
                // the stored number is the formatted one. A setting outside 0 to 6 leaves it
                // unchanged.
                switch (Integer.valueOf(AppCache.getString("sss_number"))) {
                    case 0:
                        num = Double.valueOf(ToolUtil.Double0(num));
                        break;
                    case 1:
                        num = Double.valueOf(ToolUtil.Double1(num));
                        break;
                    case 2:
                        num = Double.valueOf(ToolUtil.Double2(num));
                        break;
                    case 3:
                        num = Double.valueOf(ToolUtil.Double3(num));
                        break;
                    case 4:
                        num = Double.valueOf(ToolUtil.Double4(num));
                        break;
                    case 5:
                        num = Double.valueOf(ToolUtil.Double5(num));
                        break;
                    case 6:
                        num = Double.valueOf(ToolUtil.Double6(num));
                        break;

                }

                double allMoney = 0;

                // For example, quantity 3 and price 12.5 give 37.5 before the money formatting
                // below.
                allMoney = Arith.mul(num, danjia);

                // The amount goes to the amount field, and the bean's money_duty takes what it
                // shows, so a rebound row shows it too.
                switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
                    case 0:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double0(allMoney));
                        break;
                    case 1:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double1(allMoney));
                        break;
                    case 2:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double2(allMoney));
                        break;
                    case 3:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double3(allMoney));
                        break;
                    case 4:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double4(allMoney));
                        break;
                    case 5:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double5(allMoney));
                        break;
                    case 6:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double6(allMoney));
                        break;
                }

                //更新data
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                // Stored as Java double text, so a typed "3" is saved as "3.0". The plus and minus
                // buttons parse this text back.
                bean.setNumber_num(num + "");
                bean.setMoney_duty(((TextView) helper.getView(R.id.adp_newssale_jine)).getText().toString());
                getData().set(helper.getAdapterPosition(), bean);
            }
        });

        //数量的加减事件
        helper.getView(R.id.adp_newssale_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edt_number = helper.getView(R.id.adp_newssale_shuliang);

                // The plus button works from the bean's number_num, not the field text; an empty
                // value does nothing.
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                if(!TextUtils.isEmpty(bean.getNumber_num())){

                    double num = Double.valueOf(bean.getNumber_num());
                    num = num + 1;

                    //更新data
                    bean.setNumber_num(num + "");
                    // Setting the field fires the quantity watcher, which recomputes the amount
                    // and writes number_num again. For example, "2.0" becomes 3.0, then "3.0" in
                    // the field and the bean.
                    edt_number.setText(bean.getNumber_num());
                    getData().set(helper.getAdapterPosition(),bean);
                }

            }
        });
        helper.getView(R.id.adp_newssale_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edt_number = helper.getView(R.id.adp_newssale_shuliang);

                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                if(!TextUtils.isEmpty(bean.getNumber_num())){

                    double num = Double.valueOf(bean.getNumber_num());

                    // Subtracts only while the quantity is above zero, so 0 stays 0. Like plus, it
                    // goes through the field and so through the quantity watcher.
                    if (num > 0) {
                        num = num - 1;
                    }
                    //更新data
                    bean.setNumber_num(num + "");
                    edt_number.setText(bean.getNumber_num());
                    getData().set(helper.getAdapterPosition(),bean);
                }

            }
        });

        // 单价的输入事件
        ToolUtil.swapWatcher(editText_danjia, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Mirrors the quantity watcher with the roles swapped. Quantity comes from its
                // field, and the price comes from the edited text, with empty or unparsable text
                // counting as 0.
                EditText view = helper.getView(R.id.adp_newssale_shuliang);
                double num = 0;

                if (TextUtils.isEmpty(view.getText().toString())) {
                    num = 0;
                } else {
                    num = ToolUtil.parseOrZero(view.getText().toString());
                }
                // 商品单价
                double salesMoneyDuty2 = 0;
                if (TextUtils.isEmpty(editable.toString())) {
                    salesMoneyDuty2 = 0;
                } else {
                    salesMoneyDuty2 = ToolUtil.parseOrZero(editable.toString());

                }
                // The price goes through the helper chosen by sss_price_tax and is parsed back
                // before use. A setting outside 0 to 6 leaves it unchanged.
                switch (Integer.valueOf(AppCache.getString("sss_price_tax"))) {
                    case 0:
                        salesMoneyDuty2 = Double.valueOf(ToolUtil.Double0(salesMoneyDuty2));
                        break;
                    case 1:
                        salesMoneyDuty2 = Double.valueOf(ToolUtil.Double1(salesMoneyDuty2));
                        break;
                    case 2:
                        salesMoneyDuty2 = Double.valueOf(ToolUtil.Double2(salesMoneyDuty2));
                        break;
                    case 3:
                        salesMoneyDuty2 = Double.valueOf(ToolUtil.Double3(salesMoneyDuty2));
                        break;
                    case 4:
                        salesMoneyDuty2 = Double.valueOf(ToolUtil.Double4(salesMoneyDuty2));
                        break;
                    case 5:
                        salesMoneyDuty2 = Double.valueOf(ToolUtil.Double5(salesMoneyDuty2));
                        break;
                    case 6:
                        salesMoneyDuty2 = Double.valueOf(ToolUtil.Double6(salesMoneyDuty2));
                        break;

                }
                // 总金额：
                double allMoney = 0;

                // The amount is then formatted for the amount field with the sss_money_tax helper,
                // as in the quantity watcher.
                allMoney = Arith.mul(num, salesMoneyDuty2);


                switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
                    case 0:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double0(allMoney));
                        break;
                    case 1:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double1(allMoney));
                        break;
                    case 2:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double2(allMoney));
                        break;
                    case 3:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double3(allMoney));
                        break;
                    case 4:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double4(allMoney));
                        break;
                    case 5:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double5(allMoney));
                        break;
                    case 6:
                        helper.setText(R.id.adp_newssale_jine,ToolUtil.Double6(allMoney));
                        break;
                }

                //更新data
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                // Saved as double text, so a typed "12.5" stays "12.5" and "12" becomes "12.0".
                // number_num is not touched here.
                bean.setPrice_duty(salesMoneyDuty2 + "");
                bean.setMoney_duty(((TextView) helper.getView(R.id.adp_newssale_jine)).getText().toString());
                getData().set(helper.getAdapterPosition(), bean);

            }
        });

        // 货位的输入事件
        ToolUtil.swapWatcher(editText_huowei, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //更新data
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                // The location is stored exactly as typed; appending "" turns the Editable into a
                // String.
                bean.setGs_location(s + "");
                getData().set(helper.getAdapterPosition(), bean);
            }
        });

        //展开事件
        helper.getView(R.id.ll_mingcheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles zhankaiType on the bean and shows or hides ll_gongneng to match, so the
                // setGone call at bind restores the same state after recycling.
                if (item.isZhankaiType()) {
                    GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                    bean.setZhankaiType(false);

                    helper.setVisible(R.id.ll_gongneng,false);

                    Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();

                    helper.setImageBitmap(R.id.adp_newssale_chanpin,bitmap);
                    getData().set(helper.getAdapterPosition(), bean);
                } else {
                    GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                    bean.setZhankaiType(true);

                    helper.setVisible(R.id.ll_gongneng,true);

                    Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();

                    helper.setImageBitmap(R.id.adp_newssale_chanpin,bitmap);
                    getData().set(helper.getAdapterPosition(), bean);
                }
            }
        });

        // These fourteen views report taps through the adapter's child-click listener, and
        // whatever sets that listener decides what each one does.
        helper.addOnClickListener(R.id.adp_newssale_baocun);
        helper.addOnClickListener(R.id.adp_newssale_cangku);
        helper.addOnClickListener(R.id.btnjiage);
        helper.addOnClickListener(R.id.btnxiaoshouls);
        helper.addOnClickListener(R.id.btnjinhuols);
        helper.addOnClickListener(R.id.adp_newssale_tupian);
        helper.addOnClickListener(R.id.selecthuowei);
        helper.addOnClickListener(R.id.btn_shanchu);
        helper.addOnClickListener(R.id.btn_jiage);
        helper.addOnClickListener(R.id.btn_fanhui);
        helper.addOnClickListener(R.id.btn_xiaoshou);
        helper.addOnClickListener(R.id.btn_jinhuo);
        helper.addOnClickListener(R.id.btn_tupian);
        helper.addOnClickListener(R.id.btn_bianji);
    }

    //清空数据
    public void clearAll(){
        // Empties the shared mData list in place and redraws every row.
        this.mData.clear();
        this.notifyDataSetChanged();
    }

}
