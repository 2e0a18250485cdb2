package com.telnolia.qipei.ui.invo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnolia.qipei.Backend;

/** What only the stock screens' tests do to views: scroll a list so that it loads more. */
final class InvoScreens {

    private InvoScreens() {
    }

    /** Scrolls a list, laid out short, to its end, which makes its refresh layout load more. */
    static void loadMore(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100000);
        Backend.settle();
    }
}
