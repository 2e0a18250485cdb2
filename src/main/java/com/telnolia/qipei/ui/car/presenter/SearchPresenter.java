package com.telnolia.qipei.ui.car.presenter;

import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.car.bean.SearchResp;
import com.telnolia.qipei.ui.car.view.ISearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies search entries to ISearchView.
 */
public class SearchPresenter extends BasePresenter<ISearchView> {

    private List<SearchResp> respList = new ArrayList<>();

    public SearchPresenter(){}

    /**
     * 搜索列表信息
     */
    public void getSearch(){
        // Five fixed entries are built locally and no request is made. respList is cleared first,
        // so each call leaves five entries and the view receives the whole list.
        SearchResp resp1 = new SearchResp();
        resp1.setContent("125636586");
        SearchResp resp2 = new SearchResp();
        resp2.setContent("125");
        SearchResp resp3 = new SearchResp();
        resp3.setContent("哈哈哈哈哈哈哈哈哈哈哈哈哈哈");
        SearchResp resp4 = new SearchResp();
        resp4.setContent("不是存在是鄙人");
        SearchResp resp5 = new SearchResp();
        resp5.setContent("点错了没有");

        respList.clear();
        respList.add(resp1);
        respList.add(resp2);
        respList.add(resp3);
        respList.add(resp4);
        respList.add(resp5);

        iView.getSearchList(respList);
    }
}
