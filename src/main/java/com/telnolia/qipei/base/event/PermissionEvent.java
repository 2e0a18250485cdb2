package com.telnolia.qipei.base.event;

/**
 * 权限 Event 事件
 *
 */

public enum PermissionEvent {
    /**
     * Three distinct outcomes; a receiver switching on this should cover each.
     */
    SUCCESS,
    FAIL,
    SETUP,
}
