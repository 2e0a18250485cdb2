/*
 * View callback that receives the SearchResp result list, on top of the base IView methods.
 */
package com.telnolia.qipei.ui.car.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.car.bean.SearchResp;

import java.util.List;

public interface ISearchView extends IView{
    void getSearchList(List<SearchResp> searchResps);
}
