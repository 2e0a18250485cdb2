/*
 * Two constants that both base screens receive through onEventMainThread to end a refresh or
 * load-more.
 */
package com.telnolia.qipei.base.event;

/**
 * 刷新对应的事件
 */

public enum RefreshEvent {

    STOP_REFRESH,
    STOP_LOADMORE,
}
