/*
 * Callbacks that switch a screen's placeholder between empty, error, no-network, loading and
 * success states; displayOkOrEmpty picks success or empty from its flag.
 */
package com.telnolia.qipei.base.ui;

public interface AppHolderView {
    /**
     * 空
     */
    void displayEmpty();

    /**
     * 错误 自己处理网络回来的错误情况
     */
    void displayError(int msgId);

    /**
     * 无网络
     */
    void displayNetError();

    /**
     * 加载中
     **/
    void displayLoading();

    /**
     * 展示success
     **/
    void displayOk();

    /**
     * 根据是否为空展示success或空
     */
    void displayOkOrEmpty(boolean isEmpty);
}
