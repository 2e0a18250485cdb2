/*
 * Builds five blank ItemResp entries for the item view and then posts a stop-refresh event on the
 * default EventBus; getHeji counts the expanded entries in a given list and reports that count to
 * the view with a fixed total string of 0.0.
 */
package com.telnolia.qipei.ui.repair.presenter;

import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.repair.ItemActivity;
import com.telnolia.qipei.ui.repair.bean.ItemResp;
import com.telnolia.qipei.ui.repair.view.IItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemPre extends BasePresenter<IItemView> {
    public ItemPre(ItemActivity mActivity) {
        this.mActivity = mActivity;
    }

    private ItemActivity mActivity;

    private List<ItemResp> itemResps;
    public void setItemList(){
        itemResps = new ArrayList<>();
        for(int i=0;i < 5 ;i++){
            ItemResp resp = new ItemResp();
            itemResps.add(resp);

            // This call sits inside the loop, so the view gets the same growing list five times,
            // with sizes 1 through 5.
            iView.getItemList(itemResps);
        }
        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
    }

    public void getHeji(List<ItemResp> itemtRVList){
        int count =0;

        for (ItemResp resp:itemtRVList){
            if(resp.isExpand()){
                count++;
            }
        }

        iView.getHeji(String.valueOf(0.0),count);
    }
}
