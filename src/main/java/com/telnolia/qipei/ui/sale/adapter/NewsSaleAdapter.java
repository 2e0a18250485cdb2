/*
 * Binds the editable goods lines of a sale: picture, name with optional figure number, model,
 * origin and brand, plus quantity, unit price, amount, stock, warehouse and storage location.
 * Typing a quantity or a price recomputes amount = quantity × price and formats it according to
 * the cached sss_ settings. The quantity, price and amount are then written back into the row's
 * bean. The plus and minus buttons change the bean's quantity and push it into the quantity field,
 * which re-runs the same calculation. Tapping the name expands or collapses an action panel, and
 * the other registered child views go to the screen's child-click listener.
 */
package com.telnolia.qipei.ui.sale.adapter;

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

public class NewsSaleAdapter extends BaseQuickAdapter<GoodsmakeResp.DataBean.AppBean.InfoBean, BaseViewHolder> {


    public NewsSaleAdapter() {
        super(R.layout.adp_news_sale);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsmakeResp.DataBean.AppBean.InfoBean item) {
        // The picture is loaded through GlideUtil with the adapter's context; taps on it reach the
        // child-click listener registered at the end of convert.
        ImageView imageView = helper.getView(R.id.adp_newssale_tupian);
        GlideUtil.displayImage(mContext, item.getFilepath(), imageView);
        helper.setText(R.id.adp_newssale_fadongji, item.getGs_name());
        // Each optional descriptor is shown with a leading slash only when it is non-empty, so the
        // row reads as name/figure/model/origin/brand. An empty value sets an empty text so a
        // reused holder shows no leftover value.
        if (!item.getGs_figureno().equals("")) {
            helper.setText(R.id.adp_newssale_tuhao, "/" + item.getGs_figureno());
        } else {
            helper.setText(R.id.adp_newssale_tuhao, "");
        }
        helper.setText(R.id.adp_newssale_bianhao, "" + item.getGs_no());
        helper.setText(R.id.adp_newssale_shuliang, "" + item.getNumber_num());
        helper.setText(R.id.adp_newssale_danjia, "" + item.getPrice_duty());
        helper.setText(R.id.adp_newssale_jine, "" + item.getMoney_duty());
        helper.setText(R.id.adp_newssale_kucun, "库存：" + item.getStock_gs_number());
        helper.setText(R.id.adp_newssale_cangku, "仓库：" + item.getSt_name());
        if (!item.getGs_model().equals("")) {
            helper.setText(R.id.adp_newssale_chexing, "/" + item.getGs_model());
        } else {
            helper.setText(R.id.adp_newssale_chexing, "");
        }
        if (!item.getGs_address().equals("")) {
            helper.setText(R.id.adp_newssale_chandi, "/" + item.getGs_address());
        } else {
            helper.setText(R.id.adp_newssale_chandi, "");
        }
        if (!item.getGs_brand().equals("")) {
            helper.setText(R.id.adp_newssale_pinpai, "/" + item.getGs_brand());
        } else {
            helper.setText(R.id.adp_newssale_pinpai, "");
        }
        helper.setText(R.id.adp_huowei, item.getGs_location() + "");
        // The location picker button is shown only when the cached sss_stock setting is exactly
        // "0".
        if (AppCache.getString("sss_stock").equals("0")) {
            helper.setVisible(R.id.selecthuowei, true);
        } else {
            helper.setVisible(R.id.selecthuowei, false);

        }

        // A second arrow bitmap is made by rotating the sale_fanhui image 90 degrees. Expanded
        // rows show the original and collapsed rows show the rotated copy, and the name click
        // handler reuses nBitmap.
        Matrix matrix = new Matrix();
        Bitmap zhankaiBitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
        matrix.setRotate(90f);
        final Bitmap nBitmap = Bitmap.createBitmap(zhankaiBitmap, 0, 0, zhankaiBitmap.getWidth(), zhankaiBitmap.getHeight(), matrix, true);
        helper.setImageBitmap(R.id.newsale_zhankai, item.isZhankaiType() ? zhankaiBitmap : nBitmap);
        // setGone shows ll_gongneng for an expanded row and removes it from the layout for a
        // collapsed one.
        helper.setGone(R.id.ll_gongneng, item.isZhankaiType());
        // These three fields are captured once per bind, and each gets its watcher through
        // ToolUtil.swapWatcher. All three watchers write to the bean at the holder's current
        // adapter position.
        final EditText edtNum = helper.getView(R.id.adp_newssale_shuliang);
        final EditText edtPrice = helper.getView(R.id.adp_newssale_danjia);
        final EditText edtHw = helper.getView(R.id.adp_huowei);
        ToolUtil.swapWatcher(edtNum, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {


                // The price comes from the price field's current text, not from the bean, so the
                // calculation uses what is on screen; an empty field counts as zero.
                EditText priceEdt = helper.getView(R.id.adp_newssale_danjia);
                double price;
                if (TextUtils.isEmpty(priceEdt.getText().toString())) {
                    price = 0;
                } else {
                    price = ToolUtil.parseOrZero(priceEdt.getText().toString());
                }
                double number;
                // An empty quantity counts as zero, which makes the amount zero whatever the
                // price.
                if (TextUtils.isEmpty(s.toString())) {
                    number = 0;
                } else {
                    number = ToolUtil.parseOrZero(s.toString());
                }
                // The quantity is passed through the ToolUtil.DoubleN formatter chosen by the
                // cached sss_number value (0 to 6) and parsed back to a double; any other value
                // leaves the parsed number unchanged.
                switch (Integer.valueOf(AppCache.getString("sss_number"))) {
                    case 0:
                        number = Double.valueOf(ToolUtil.Double0(number));
                        break;
                    case 1:
                        number = Double.valueOf(ToolUtil.Double1(number));
                        break;
                    case 2:
                        number = Double.valueOf(ToolUtil.Double2(number));
                        break;
                    case 3:
                        number = Double.valueOf(ToolUtil.Double3(number));
                        break;
                    case 4:
                        number = Double.valueOf(ToolUtil.Double4(number));
                        break;
                    case 5:
                        number = Double.valueOf(ToolUtil.Double5(number));
                        break;
                    case 6:
                        number = Double.valueOf(ToolUtil.Double6(number));
                        break;
                }
                // The amount goes to the amount field, and the bean's money_duty takes what it
                // shows, so a rebound row shows it too.
                double money = Arith.mul(number, price);
                // The format is chosen by sss_money_tax, as for KnitAdp's total. For example, a
                // quantity of 3 and a price of 2.5 go into Arith.mul(3.0, 2.5), and the formatted
                // result is put into adp_newssale_jine.
                switch (Integer.valueOf(AppCache.getString("sss_money_tax"))) {
                    case 0:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double0(money));
                        break;
                    case 1:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double1(money));
                        break;
                    case 2:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double2(money));
                        break;
                    case 3:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double3(money));
                        break;
                    case 4:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double4(money));
                        break;
                    case 5:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double5(money));
                        break;
                    case 6:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double6(money));
                        break;
                }
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                // The bean gets the processed quantity as Java's double text, so typing 3 stores
                // "3.0", while the field itself keeps what the user typed.
                bean.setNumber_num(number + "");
                bean.setMoney_duty(((TextView) helper.getView(R.id.adp_newssale_jine)).getText().toString());
                getData().set(helper.getAdapterPosition(), bean);
            }
        });
        helper.getView(R.id.adp_newssale_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edt = helper.getView(R.id.adp_newssale_shuliang);
                // The plus button works from the bean's stored quantity rather than the field text
                // and does nothing while the bean has no quantity. For example, "2.0" becomes 3.0,
                // which is stored and shown as "3.0".
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                if (!TextUtils.isEmpty(bean.getNumber_num())) {
                    double num = Double.valueOf(bean.getNumber_num());
                    num = num + 1.0;
                    bean.setNumber_num(num + "");
                    // Setting the field text fires the quantity watcher, which recomputes the
                    // amount and writes the quantity into the bean again.
                    edt.setText(bean.getNumber_num());
                    getData().set(helper.getAdapterPosition(), bean);
                }

            }
        });
        helper.getView(R.id.adp_newssale_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edt = helper.getView(R.id.adp_newssale_shuliang);
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                if (!TextUtils.isEmpty(bean.getNumber_num())) {
                    double num = Double.valueOf(bean.getNumber_num());
                    // The minus button subtracts only while the quantity is above zero; at "0" the
                    // bean and the field are still rewritten, as "0.0".
                    if (num > 0) {
                        num = num - 1.0;
                    }
                    bean.setNumber_num(num + "");
                    edt.setText(bean.getNumber_num());
                    getData().set(helper.getAdapterPosition(), bean);
                }

            }
        });
        // The price watcher and the quantity watcher never call each other; each one reads the
        // other's field when it runs and writes only the amount field and the bean.
        ToolUtil.swapWatcher(edtPrice, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the quantity watcher: the quantity comes from its field, the typed price
                // goes through the formatter picked by the cached sss_price_tax value, and the
                // product is formatted by sss_money_tax.
                EditText numEdt = helper.getView(R.id.adp_newssale_shuliang);
                double number;
                if (TextUtils.isEmpty(numEdt.getText().toString())) {
                    number = 0;
                } else {
                    number = ToolUtil.parseOrZero(numEdt.getText().toString());
                }
                double price;
                if (TextUtils.isEmpty(s.toString())) {
                    price = 0;
                } else {
                    price = ToolUtil.parseOrZero(s.toString());
                }
                switch (Integer.valueOf(AppCache.getString("sss_price_tax"))) {
                    case 0:
                        price = Double.valueOf(ToolUtil.Double0(price));
                        break;
                    case 1:
                        price = Double.valueOf(ToolUtil.Double1(price));
                        break;
                    case 2:
                        price = Double.valueOf(ToolUtil.Double2(price));
                        break;
                    case 3:
                        price = Double.valueOf(ToolUtil.Double3(price));
                        break;
                    case 4:
                        price = Double.valueOf(ToolUtil.Double4(price));
                        break;
                    case 5:
                        price = Double.valueOf(ToolUtil.Double5(price));
                        break;
                    case 6:
                        price = Double.valueOf(ToolUtil.Double6(price));
                        break;
                }
                double money = Arith.mul(number, price);
                switch (Integer.valueOf(AppCache.getString("sss_money_tax"))){
                    case 0:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double0(money));
                        break;
                    case 1:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double1(money));
                        break;
                    case 2:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double2(money));
                        break;
                    case 3:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double3(money));
                        break;
                    case 4:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double4(money));
                        break;
                    case 5:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double5(money));
                        break;
                    case 6:
                        helper.setText(R.id.adp_newssale_jine, ToolUtil.Double6(money));
                        break;
                }
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                // The price is stored as double text, so a price that parses to 4 is stored as
                // "4.0", while the field keeps the typed text.
                bean.setPrice_duty(price + "");
                bean.setMoney_duty(((TextView) helper.getView(R.id.adp_newssale_jine)).getText().toString());
                getData().set(helper.getAdapterPosition(), bean);
            }
        });
        ToolUtil.swapWatcher(edtHw, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The storage location is copied verbatim into gs_location on each edit without
                // parsing; an empty field stores an empty string.
                GoodsmakeResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                bean.setGs_location(s.toString() + "");
                getData().set(helper.getAdapterPosition(), bean);
            }
        });
        // The toggle is handled in the adapter instead of the child-click listener. Because the
        // flag lives in the bean, a rebound row comes back in the same state through the arrow and
        // panel code earlier in convert.
        helper.getView(R.id.ll_mingcheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsmakeResp.DataBean.AppBean.InfoBean adapterBean;
                Bitmap zhankaiBitmap;
                // Toggles the action panel ll_gongneng and flips zhankaiType in the bean at this
                // position. The arrow is rotated when collapsed and unrotated when expanded.
                if (item.isZhankaiType()) {
                    adapterBean = getData().get(helper.getAdapterPosition());
                    adapterBean.setZhankaiType(false);
                    helper.setVisible(R.id.ll_gongneng, false);
                    zhankaiBitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R
                            .mipmap.sale_fanhui)).getBitmap();
                    // nBitmap is the rotated copy created during this bind, so collapsing does not
                    // rotate a new bitmap.
                    helper.setImageBitmap(R.id.newsale_zhankai, nBitmap);
                    getData().set(helper.getAdapterPosition(), adapterBean);
                } else {
                    adapterBean = getData().get(helper.getAdapterPosition());
                    adapterBean.setZhankaiType(true);
                    helper.setVisible(R.id.ll_gongneng, true);
                    zhankaiBitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R
                            .mipmap.sale_fanhui)).getBitmap();
                    helper.setImageBitmap(R.id.newsale_zhankai, zhankaiBitmap);
                    getData().set(helper.getAdapterPosition(), adapterBean);
                }
            }
        });
        // These ids are registered as child views, so taps on them go to the
        // OnItemChildClickListener attached to this adapter, which receives the row position; this
        // class handles none of them itself.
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

    /**
     * Empties the backing list and refreshes the whole RecyclerView, leaving no rows.
     */
    public void clearAll() {
        mData.clear();
        notifyDataSetChanged();
    }

}
