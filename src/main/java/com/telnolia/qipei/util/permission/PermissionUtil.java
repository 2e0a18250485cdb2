/*
 * Requests runtime permissions through AndPermission and reports the outcome by posting a
 * PermissionEvent on the default EventBus, not by return value. A grant posts SUCCESS. A denial
 * posts FAIL, unless some permission is permanently denied. In that case a dialog offers to open
 * the app's permission settings. Cancelling that dialog either closes all activities or posts
 * FAIL, depending on the cancel label. Callers therefore learn the result only if they are
 * subscribed to PermissionEvent.
 */
package com.telnolia.qipei.util.permission;

import android.content.Context;

import com.telnolia.qipei.MyApp;
import com.telnolia.qipei.base.event.PermissionEvent;
import com.telnolia.qipei.util.dialog.DialogUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 动态权限管理 申请权限工具类
 */
public class PermissionUtil {
    /**
     * Request code passed when the permission settings screen is started from the always-denied
     * dialog.
     */
    private static final int REQUEST_CODE_SETTING = 1;


    /**
     * Uses the label "取消", so cancelling the always-denied dialog posts FAIL and never closes the
     * activities.
     */
    public static void requestPermission(Context context, String... permissions) {
        requestPermission(context, "取消", permissions);
    }

    /**
     * 动态申请权限（被永久拒绝时弹出对话框提醒）
     *
     * @param context
     * @param cancelName  对话框取消按钮文字，为"退出"时关闭所有页面
     * @param permissions 权限列表
     */
    public static void requestPermission(final Context context, String cancelName, String... permissions) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        EventBus.getDefault().post(PermissionEvent.SUCCESS);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only permissions the system will no longer prompt for get the settings
                        // dialog, since asking again would show nothing. An ordinary denial falls
                        // through to a plain FAIL.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            DialogUtil.permissionStyle(context, permissions, cancelName, new PermissionCallBack() {
                                @Override
                                public void onSuccess() {
                                    // No event is posted on this path, so any change the user
                                    // makes in settings is not reported here.
                                    AndPermission.with(context)
                                            .runtime()
                                            .setting()
                                            .start(REQUEST_CODE_SETTING);
                                }

                                @Override
                                public void onfail() {
                                    // A String switch compares with equals, so a null cancelName
                                    // throws NullPointerException here. The "退出" case closes every
                                    // activity through MyApp and posts no FAIL event.
                                    switch (cancelName) {
                                        case "退出":
                                            MyApp.getInstance().cleansAllActivity();
                                            break;
                                        default:
                                            EventBus.getDefault().post(PermissionEvent.FAIL);
                                    }
                                }
                            });
                        } else {
                            EventBus.getDefault().post(PermissionEvent.FAIL);
                        }
                    }
                })
                .start();
    }

}
