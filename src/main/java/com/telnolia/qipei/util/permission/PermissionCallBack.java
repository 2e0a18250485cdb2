/*
 * Callback with one method for each outcome of a permission dialog; PermissionUtil and
 * RuntimeRationale pass it to DialogUtil.
 */
package com.telnolia.qipei.util.permission;

public interface PermissionCallBack {

    public void onSuccess();

    public void onfail();
}
