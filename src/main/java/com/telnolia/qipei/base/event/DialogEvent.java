/*
 * Four constants identifying which dialog action, such as cancel or confirm, was handled.
 */
package com.telnolia.qipei.base.event;

/**
 * BaseDialog 事件
 *
 */

public enum DialogEvent {

    HANDLE_CANCEL,
    HANDLE_CONFIRM,
    HANDLE_WX,
    HANDLE_SC,
}
