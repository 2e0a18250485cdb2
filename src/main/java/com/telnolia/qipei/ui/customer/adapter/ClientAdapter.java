/*
 * Shows client rows with name and phone, plus a marker that appears only when the item's times
 * equals today's date. A tap reads the static ClientActivity.JUMP_TYPE at that moment, not at bind
 * time. Types 1 and 4 open the sale or chase screen with the item as "kehuBean" and finish. Type 2
 * opens the repair screen and stays. Types 3 and 7 post the item on the default EventBus and
 * finish. Types 5 and 6 return the item's number, name, contact and phone as a result. Any other
 * value does nothing.
 */
package com.telnolia.qipei.ui.customer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.chase.NewsChaseActivity;
import com.telnolia.qipei.ui.customer.ClientActivity;
import com.telnolia.qipei.ui.customer.bean.CustomerInfoResp;
import com.telnolia.qipei.ui.repair.NewsRepairActivity;
import com.telnolia.qipei.ui.sale.NewsSaleActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ClientAdapter extends BaseQuickAdapter<CustomerInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    private Activity activity;
    /**
     * The activity is needed to start screens, set a result and finish itself when a row is
     * tapped.
     */
    public ClientAdapter(Activity activity) {
        super(R.layout.adp_client);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CustomerInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.adp_client_kehu, item.getCl_name());
        helper.setText(R.id.adp_client_dianhua, item.getCl_phone());
        // Formats the current time as yyyyMMdd in the device's default time zone and compares it
        // with times. setGone with true shows the marker and false removes it, so only an exact
        // eight-character match shows it.
        if (new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis())).equals(item.getTimes())){
            helper.setGone(R.id.adp_client_jin, true);
        }else{
            helper.setGone(R.id.adp_client_jin, false);
        }
         // The listener is set again on every bind, because rows are recycled and each listener
         // captures the current item.
         helper.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 switch (ClientActivity.JUMP_TYPE) {
                     case 1:
                         Intent intentSale = new Intent(activity, NewsSaleActivity.class);
                         intentSale.putExtra("kehuBean", item);
                         activity.startActivity(intentSale);
                         activity.finish();
                         break;
                     case 2:
                         // This case passes no data and leaves this activity open.
                         activity.startActivity(new Intent(activity, NewsRepairActivity.class));
                        break;
                     case 3:
                         EventBus.getDefault().post(item);
                         activity.finish();
                         break;
                     case 4:
                         Intent intent = new Intent(activity, NewsChaseActivity.class);
                         intent.putExtra("kehuBean", item);
                         activity.startActivity(intent);
                         activity.finish();
                         break;
                     case 5:
                         // Cases 5 and 6 hand cl_no, cl_name, cl_contact and cl_phone back to the
                         // caller with RESULT_OK instead of starting a screen.
                         Intent intent2=new Intent();
                         Bundle bundle2=new Bundle();
                         bundle2.putString("cl_no",item.getCl_no());
                         bundle2.putString("cl_name",item.getCl_name());
                         bundle2.putString("cl_contact",item.getCl_contact());
                         bundle2.putString("cl_phone",item.getCl_phone());
                         intent2.putExtras(bundle2);
                         activity.setResult(Activity.RESULT_OK,intent2);
                         activity.finish();
                         break;
                     case 6:
                         Intent intent4=new Intent();
                         Bundle bundle4=new Bundle();
                         bundle4.putString("cl_no",item.getCl_no());
                         bundle4.putString("cl_name",item.getCl_name());
                         bundle4.putString("cl_contact",item.getCl_contact());
                         bundle4.putString("cl_phone",item.getCl_phone());
                         intent4.putExtras(bundle4);
                         activity.setResult(Activity.RESULT_OK,intent4);
                         activity.finish();
                         break;
                     case 7:
                         EventBus.getDefault().post(item);
                         activity.finish();
                         break;
                     default:
                         break;
                 }
             }
        });
    }

    /**
     * Empties the backing list in place and redraws, so the adapter keeps the same list object.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
