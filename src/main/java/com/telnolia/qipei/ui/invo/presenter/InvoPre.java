package com.telnolia.qipei.ui.invo.presenter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.http.callback.JsonCallback;
import com.telnolia.qipei.ui.invo.InvoActivity;
import com.telnolia.qipei.ui.invo.bean.InvoNameResp;
import com.telnolia.qipei.ui.invo.view.IInvoView;
import com.telnolia.qipei.util.GetParams;
import com.telnolia.qipei.view.LinkedHorizontalScrollView;
import com.telnolia.qipei.view.NoScrollHorizontalScrollView;

import org.greenrobot.eventbus.EventBus;

/**
 * 进销存明细: the ledger list of InvoActivity, its linked scrolling and the pickers of its filter
 * drawer.
 */
public class InvoPre extends FilterDrawerPre<IInvoView> {

    public InvoPre(InvoActivity activity) {
        super(activity);
    }

    @Override
    protected void setTime(int sign, String time) {
        iView.setTime(sign, time);
    }

    /**
     * 进销存明细列表, loaded whole (no paging); the refresh ends when the request does.
     */
    public void setInvoList() {
        OkGo.<BaseResp<InvoNameResp>>post("http://192.168.0.157:8066/AppAPI/jxcsearch")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<InvoNameResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<InvoNameResp>> response) {
                        iView.getInvoList(GetParams.getInstance().getRespListData(response));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                    }
                });
    }

    /**
     * 联动表格: the name column and the detail rows scroll up and down together, and the title row
     * follows the detail rows sideways.
     */
    public void combination(final ListView nameLv, final ListView infoLv, final NoScrollHorizontalScrollView titleSv,
                            LinkedHorizontalScrollView detailSv) {
        detailSv.setMyScrollChangeListener(new LinkedHorizontalScrollView.LinkScrollChangeListener() {
            @Override
            public void onscroll(LinkedHorizontalScrollView view, int x, int y, int oldx, int oldy) {
                titleSv.scrollTo(x, 0);
            }
        });
        nameLv.setOnScrollListener(new LinkScrollListener(infoLv));
        infoLv.setOnScrollListener(new LinkScrollListener(nameLv));
    }

    /**
     * Moves the other list to the position of the scrolled one; a list already there is left
     * alone, so the two listeners do not feed each other.
     */
    private static class LinkScrollListener implements AbsListView.OnScrollListener {

        private final ListView other;

        LinkScrollListener(ListView other) {
            this.other = other;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            View first = view.getChildAt(0);
            if (first == null) {
                return;
            }
            View otherFirst = other.getChildAt(0);
            if (other.getFirstVisiblePosition() != firstVisibleItem || otherFirst == null
                    || otherFirst.getTop() != first.getTop()) {
                other.setSelectionFromTop(firstVisibleItem, first.getTop());
            }
        }
    }
}
