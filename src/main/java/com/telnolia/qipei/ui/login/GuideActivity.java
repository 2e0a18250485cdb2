/*
 * Shows a swipeable three-page guide and slides a red indicator dot along a row of dots in step
 * with the swipe. initDatas builds one ImageView and one dot for each entry in mPics and hands the
 * images to the pager adapter. initEvent measures the dot spacing once after layout, then sets the
 * red dot's left margin from the pager's scroll position. On the last page the dots and the skip
 * link give way to the start button. Either button records that the guide was seen and opens
 * MainActivity.
 */
package com.telnolia.qipei.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.login.adapter.GuildeAdp;
import com.telnolia.qipei.ui.main.MainActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    /**
     * These five view fields are assigned by GuideActivity_ViewBinding and set back to null by its
     * unbind.
     */
    ViewPager vpGuide;
    TextView tvStart;
    TextView tvSkip;
    LinearLayout llGuidePoints;
    View vGuideRedpoint;

    /**
     * Each entry produces one guide page and one indicator dot, so the page count equals this
     * array's length.
     */
    private int[] mPics = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};
    private List<ImageView> guids;
    private GuildeAdp adapter;//vp相应的适配器
    private int currentItem;//记录当前的vp的item的下标
    /**
     * Pixel distance between the left edges of the first two dots; it stays zero until the first
     * global layout pass measures it.
     */
    private int disPoints;//两个小圆点之间的距离

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_guide;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        super.initViews();

        // initDatas must add the dots before the layout listener from initEvent fires, because
        // that listener reads the first two children of llGuidePoints.
        initDatas();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_skip:
            case R.id.tv_start:
                AppCache.save("yindao", true);//已經使用过引導頁啦
                startActivity(new Intent(this, MainActivity.class));
                // finish() drops the guide from the back stack once MainActivity starts, so Back
                // does not return here.
                finish();
                break;
        }
    }


    private void initDatas() {
        guids = new ArrayList<>();
        //设置来用下滑线，同时消除锯齿
        tvSkip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSkip.getPaint().setAntiAlias(true);    // 抗锯齿
        for (int i = 0; i < mPics.length; i++) {
            ImageView iv = new ImageView(getApplicationContext());
            iv.setImageResource(mPics[i]);
            guids.add(iv);
            View point = new View(getApplicationContext());
            point.setBackgroundResource(R.drawable.point_smiple);
            // Each dot is 10dp square via ToolUtil.dip2px. The gap of 47 added before every dot
            // after the first is in raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ToolUtil.dip2px(10), ToolUtil.dip2px(10));
            if (i != 0) {
                params.leftMargin = 47;
            }
            point.setLayoutParams(params);
            llGuidePoints.addView(point);
        }
        // The adapter receives the ImageView list built above, one view per mPics entry.
        adapter = new GuildeAdp(guids);
        vpGuide.setAdapter(adapter);
    }

    private void initEvent() {
        // Dot positions exist only after layout, so the spacing is read here rather than in
        // initDatas. getChildAt(1) needs at least two dots, and the three mPics entries provide
        // them.
        vGuideRedpoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听
                vGuideRedpoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //计算小圆点之间的距离
                //1得到第二个小圆点的距离x轴的位置
                int x1 = llGuidePoints.getChildAt(1).getLeft();
                //2得到第一个小圆点的距离x轴的位置
                int x0 = llGuidePoints.getChildAt(0).getLeft();
                disPoints = x1 - x0;
            }
        });

        vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 当页面滚动的时候执行的方法
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //根据当前页面的位置和当前页面的偏移量来计算红色的小圆点滑动的距离
                float disPrecent = position + positionOffset;
                // Example: with disPoints 77, position 1 and positionOffset 0.5 give 1.5 × 77 =
                // 115.5, which rounds to a left margin of 116.
                float disEnd = disPrecent * disPoints;
                // The cast requires the red dot's parent to be a RelativeLayout; any other parent
                // throws ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vGuideRedpoint.getLayoutParams();
                params.leftMargin = Math.round(disEnd);
                vGuideRedpoint.setLayoutParams(params);
            }

            /**
             * 当页面被选中的时候执行的方法
             */
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // Index 2 is the last of the three mPics pages. Only there is the start button
                // shown and the dots, red dot and skip link hidden.
                if (currentItem == 2) {
                    tvStart.setVisibility(View.VISIBLE);
                    llGuidePoints.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.GONE);
                    vGuideRedpoint.setVisibility(View.GONE);
                } else {
                    llGuidePoints.setVisibility(View.VISIBLE);
                    tvStart.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.VISIBLE);
                    vGuideRedpoint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
