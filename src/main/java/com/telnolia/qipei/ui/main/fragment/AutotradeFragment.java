/*
 * A fragment that supplies only its layout id and sets up no presenter. Instances are built
 * through a static factory.
 */
package com.telnolia.qipei.ui.main.fragment;

import android.os.Bundle;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseFragment;

/**
 * 交易
 */
public class AutotradeFragment extends BaseFragment {

    /**
     * The factory attaches an empty Bundle, so getArguments returns a non-null object. No
     * arguments are put in it.
     */
    public static AutotradeFragment getInstance(){
        AutotradeFragment fragment = new AutotradeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Left empty, so no presenter exists for this screen.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.frag_autotrade;
    }
}
