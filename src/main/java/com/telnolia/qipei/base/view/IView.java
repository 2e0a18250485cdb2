/*
 * Loading, error and empty callbacks that both base screens implement.
 */
package com.telnolia.qipei.base.view;

public interface IView {

    void showLoading();

    void hideLoading();

    void onError(String content, String ConfirmContent);

    void onEmpty();
}
