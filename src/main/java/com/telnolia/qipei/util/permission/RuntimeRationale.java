/*
 * AndPermission rationale that shows DialogUtil's permission dialog when a request needs
 * explaining. Confirming resumes the pending request and cancelling abandons it.
 */
package com.telnolia.qipei.util.permission;

import android.content.Context;

import com.telnolia.qipei.util.dialog.DialogUtil;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * @Description: 权限被拒时，回调处理接口
 */
public final class RuntimeRationale implements Rationale<List<String>> {
    private String mCancel;

    public RuntimeRationale() {
    }

    public RuntimeRationale(String cancel) {
        mCancel = cancel;
    }

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        DialogUtil.permissionStyle(context, permissions, new PermissionCallBack() {
            @Override
            public void onSuccess() {
                // Resumes the paused request so the system prompt appears. cancel() below ends it
                // without prompting.
                executor.execute();
            }

            @Override
            public void onfail() {
                executor.cancel();
            }
        });
    }
}
