/*
 * Contract attaching and detaching a presenter to a view of type V.
 */
package com.telnolia.qipei.base.presenter;

/**
 * Presenter接口
 *
 */

public interface IPresenter<V> {

    void attachView(V view);

    void detachView(V view);

    /**
     * 获取名称
     */
    String getName();
}
