/*
 * Pages a fixed list of ImageViews in a ViewPager: each page is the list element itself, added to
 * the container when it is shown and removed when it is destroyed.
 */
package com.telnolia.qipei.ui.login.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class GuildeAdp extends PagerAdapter {

    private List<ImageView> mGuids;

    public GuildeAdp(List<ImageView> guids) {
        this.mGuids = guids;
    }

    @Override
    public int getCount() {
        return mGuids.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The ImageView instance also serves as the page key, which is why isViewFromObject
        // compares by identity.
        View view = mGuids.get(position);
        container.addView(view);
        return view;
    }


}
