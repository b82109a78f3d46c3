/*
 * Wraps XXPermissions runtime-permission requests in a confirm-then-request flow for camera,
 * storage, location, microphone, contacts and phone calls. Each request method first checks
 * whether its permissions are already held and, if so, calls the listener at once. Otherwise it
 * shows a DialogPrompt whose text joins a permission label, a page prefix chosen from the hosting
 * Activity's class name, and the caller's tips. Agreeing starts the system request. A full grant
 * calls the listener, a partial grant or a denial only shows a toast, and a permanent denial also
 * opens the app's permission settings. Notify only shows an AlertDialog, and no state is shared
 * between calls.
 */
package com.cyradex.autoparts.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * @description: 申请权限工具
 */
public class PermissionGet {
    /**
     * Each single-method listener here is called only once every permission its request method
     * asks for is granted, either at once or after the dialog and system prompt.
     */
    public interface onCameraOnListener {
        void onCameraOn();
    }

    public interface onGalleryOnListener {
        void onGalleryOn();
    }

    public interface onLocationOnListener {
        void onLocation();
    }

    public interface onVoiceOnListener {
        void onVoiceOn();
    }

    public interface onContactOnListener {
        void contact();
    }

    /**
     * file() calls onFileOn after a full grant.
     */
    public interface OnFileListener {
        void onFileOn();

        void onFileDisable();
    }

    public interface OnNotifyListener {
        void onNotifyOn();

        void onNotifyDisable();
    }

    public interface OnCallListener {
        void onCall();
    }

    /**
     * Unwraps nested ContextWrapper layers through getBaseContext until an Activity is found. It
     * returns null when the chain ends first, for example at an Application's base context, which
     * is not a wrapper.
     */
    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Picks the dialog's page prefix by substring-matching the Activity's local class name, and
     * the first matching branch wins. For example, a name containing "AddPartActivityNew" gives
     * "添加配件页面-". When no branch matches, the result is the empty string, so the tip runs straight
     * from the label into the caller's tips.
     */
    private static String getStartReasonName(Context context) {
        if (getActivity(context).getLocalClassName().contains("FeedbackActivity")) {
            return "意见反馈页面-";
        } else if (getActivity(context).getLocalClassName().contains("BaseVinMvpActivity")) {
            return "VIN码定型页面-";
        } else if (getActivity(context).getLocalClassName().contains("AddPartActivityNew")) {
            return "添加配件页面-";
        } else if (getActivity(context).getLocalClassName().contains("PublishRepairActivity")) {
            return "发布外修页面-";
        } else if (getActivity(context).getLocalClassName().contains("RepairImageEditActivity")) {
            return "外修图片编辑页面-";
        } else if (getActivity(context).getLocalClassName().contains("ParityDetailRSActivity") || getActivity(context).getLocalClassName().contains("ReproduceDetailEmptyActivity")) {
            return "询价单详情页面-";
        } else if (getActivity(context).getLocalClassName().contains("InspectionDetailEditActivity")) {
            return "验货单详情页面-";
        } else if (getActivity(context).getLocalClassName().contains("PostImageEnquiryActivity")) {
            return "发布图片询价页面-";
        } else if (getActivity(context).getLocalClassName().contains("ScanPartsActivity")) {
            return "扫描报价单-";
        } else if (getActivity(context).getLocalClassName().contains("MemberEditActivity")) {
            return "员工编辑页面-";
        } else if (getActivity(context).getLocalClassName().contains("RepairDetailOptActivity")) {
            return "申请退回、取件、还件页面-";
        } else {
            return "";
        }
    }

    /**
     * 相机权限
     */
    public static void camera(Context context, String tips, onCameraOnListener listener) {
        // A null listener or context ends the call silently, with no dialog, toast or callback.
        if (listener == null || context == null) return;
        String name = "相机";
        String title = "是否允许袋鼠配APP获取" + name + "权限";
        // For example, tips "拍照" on an Activity whose name contains "FeedbackActivity" gives
        // "获取相机权限仅用于意见反馈页面-拍照".
        String tip = "获取" + name + "权限仅用于" + getStartReasonName(context) + tips;
        // The request builder is created before the dialog and captured by its ok callback, so the
        // system prompt appears only after the user agrees.
        XXPermissions xxPermissions = XXPermissions.with(context);
        // When the permission is already held, the listener runs synchronously and no dialog is
        // shown.
        if (XXPermissions.isGranted(context, Permission.CAMERA)) {
            listener.onCameraOn();
        } else {
            // The negative button is labelled "拒绝" and the positive one "同意". Only the positive
            // path, ok, starts the system request.
            new DialogPrompt().showNotice(context, title, tip, "拒绝", "同意", new DialogPrompt.NoticeListener() {
                @Override
                public void ok() {
                    xxPermissions.permission(Permission.CAMERA)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only part of the requested set was
                                    // granted. In that case the listener is skipped and only a
                                    // toast is shown.
                                    if (!all) {
                                        ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                    } else {
                                        listener.onCameraOn();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never marks a permanent denial, where the system will not
                                    // prompt again. The settings page is opened for the denied
                                    // permissions, and the outcome is not reported back to the
                                    // listener.
                                    if (never) {
                                        ToastMan.show("被永久拒绝授权，请手动授予" + name + "权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastMan.show("获取" + name + "权限权限失败");
                                    }
                                }
                            });

                }

                // Rejecting the explanation dialog ends the flow with no toast and no callback.
                @Override
                public void no() {
                }
            });
        }
    }

    /**
     * 文件读写权限
     */
    public static void gallery(Context context, String tips, onGalleryOnListener listener) {
        // Same flow as camera, but for the storage-management permission held in a one-element
        // array.
        if (listener == null || context == null) return;
        String name = "文件读写";
        // isGranted and permission both take this array, so the check and the request cover the
        // same set.
        String[] gallery = {Permission.MANAGE_EXTERNAL_STORAGE};
        String title = "是否允许袋鼠配APP获取" + name + "权限";
        String tip = "获取" + name + "权限仅用于" + getStartReasonName(context) + tips;
        XXPermissions xxPermissions = XXPermissions.with(context);
        if (XXPermissions.isGranted(context, gallery)) {
            listener.onGalleryOn();
        } else {
            new DialogPrompt().showNotice(context, title, tip, "拒绝", "同意", new DialogPrompt.NoticeListener() {
                @Override
                public void ok() {
                    xxPermissions.permission(gallery)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The storage-management permission is granted through a
                                    // system settings screen rather than an in-app prompt, so the
                                    // callback arrives after the user returns from it.
                                    if (!all) {
                                        ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                    } else {
                                        listener.onGalleryOn();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastMan.show("被永久拒绝授权，请手动授予" + name + "权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastMan.show("获取" + name + "权限权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void no() {
                }
            });
        }
    }

    /**
     * 位置信息
     */
    public static void location(Context context, String tips, onLocationOnListener listener) {
        if (listener == null || context == null) return;
        String name = "位置信息";
        // Coarse and fine location are requested together, and isGranted is true only when both
        // are held.
        String[] location = {Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
        String title = "是否允许袋鼠配APP获取" + name + "权限";
        String tip = "获取" + name + "权限仅用于" + getStartReasonName(context) + tips;
        XXPermissions xxPermissions = XXPermissions.with(context);
        if (XXPermissions.isGranted(context, location)) {
            listener.onLocation();
        } else {
            new DialogPrompt().showNotice(context, title, tip, "拒绝", "同意", new DialogPrompt.NoticeListener() {
                @Override
                public void ok() {
                    xxPermissions.permission(location)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // If the user allows only approximate location, coarse is
                                    // granted but fine is not. all is then false, so onLocation is
                                    // not called and only the partial-grant toast appears.
                                    if (!all) {
                                        ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                    } else {
                                        listener.onLocation();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A permanent denial of either location permission lists it in
                                    // permissions, and the settings page is opened for those
                                    // entries.
                                    if (never) {
                                        ToastMan.show("被永久拒绝授权，请手动授予" + name + "权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastMan.show("获取" + name + "权限权限失败");
                                    }
                                }
                            });
                }

                // Declining leaves location ungranted, and the next call shows the dialog again
                // because the check at the top runs each time.
                @Override
                public void no() {
                }
            });
        }
    }

    /**
     * 麦克风权限
     */
    public static void voice(Context context, String tips, onVoiceOnListener listener) {
        // Single-permission flow for RECORD_AUDIO. For a single permission, onGranted should
        // arrive with all true, so the listener runs.
        if (listener == null || context == null) return;
        String name = "麦克风";
        String title = "是否允许袋鼠配APP获取" + name + "权限";
        String tip = "获取" + name + "权限仅用于" + getStartReasonName(context) + tips;
        XXPermissions xxPermissions = XXPermissions.with(context);
        if (XXPermissions.isGranted(context, Permission.RECORD_AUDIO)) {
            listener.onVoiceOn();
        } else {
            new DialogPrompt().showNotice(context, title, tip, "拒绝", "同意", new DialogPrompt.NoticeListener() {
                @Override
                public void ok() {
                    xxPermissions.permission(Permission.RECORD_AUDIO)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                    } else {
                                        listener.onVoiceOn();
                                    }
                                }

                                // A first-time denial only toasts, so a later call shows the
                                // explanation dialog and system prompt again.
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastMan.show("被永久拒绝授权，请手动授予" + name + "权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastMan.show("获取" + name + "权限权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void no() {
                }
            });
        }
    }

    /**
     * 联系人列表权限
     */
    public static void contact(Context context, String tips, onContactOnListener listener) {
        // Single-permission flow for READ_CONTACTS. Its listener method is contact rather than an
        // on-prefixed name.
        if (listener == null || context == null) return;
        String name = "联系人";
        String title = "是否允许袋鼠配APP获取" + name + "权限";
        String tip = "获取" + name + "权限仅用于" + getStartReasonName(context) + tips;
        XXPermissions xxPermissions = XXPermissions.with(context);
        if (XXPermissions.isGranted(context, Permission.READ_CONTACTS)) {
            listener.contact();
        } else {
            new DialogPrompt().showNotice(context, title, tip, "拒绝", "同意", new DialogPrompt.NoticeListener() {
                @Override
                public void ok() {
                    xxPermissions.permission(Permission.READ_CONTACTS)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The partial-grant branch applies in the same way as the
                                    // multi-permission methods, although only one permission is
                                    // requested here.
                                    if (!all) {
                                        ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                    } else {
                                        listener.contact();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastMan.show("被永久拒绝授权，请手动授予" + name + "权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastMan.show("获取" + name + "权限权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void no() {
                }
            });
        }
    }

    /**
     * 文件读写权限
     */
    public static void file(Context context, String tips, OnFileListener listener) {
        // Repeats the storage request in gallery for the same permission, reporting through
        // OnFileListener.onFileOn instead of onGalleryOn.
        if (listener == null || context == null) return;
        String name = "文件读写";

        String[] gallery = {Permission.MANAGE_EXTERNAL_STORAGE};
        String title = "是否允许袋鼠配APP获取" + name + "权限";
        String tip = "获取" + name + "权限仅用于" + getStartReasonName(context) + tips;
        XXPermissions xxPermissions = XXPermissions.with(context);
        // Already holding storage management calls onFileOn right away.
        if (XXPermissions.isGranted(context, gallery)) {
            listener.onFileOn();
        } else {
            new DialogPrompt().showNotice(context, title, tip, "拒绝", "同意", new DialogPrompt.NoticeListener() {
                @Override
                public void ok() {
                    xxPermissions.permission(gallery)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                    } else {
                                        listener.onFileOn();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // On a permanent denial, startPermissionActivity takes the
                                    // user to the app's settings screen.
                                    if (never) {
                                        ToastMan.show("被永久拒绝授权，请手动授予" + name + "权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastMan.show("获取" + name + "权限权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void no() {
                }
            });
        }
    }

    /**
     * 通知栏
     */
    public static void Notify(Object context, String tips, OnFileListener listener) {
        // Accepts Object so that either an Activity or an androidx Fragment can be passed. Any
        // other type leaves activity null and the method returns.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof Fragment) {
            // A Fragment not attached to an Activity returns null here, and the call then ends at
            // the guard below.
            activity = ((Fragment) context).getActivity();
        }
        if (activity == null || listener == null) return;
        // Unlike the other methods, the message uses the caller's tips without a page prefix and
        // tells the user to enable notifications in system settings.
        String tip = "请求通知权限仅用于" + tips + "，请在-应用设置-通知管理-中，允许通知权限;";
        // The dialog cannot be dismissed by back or outside taps, so the user has to press one of
        // the two buttons. Both buttons only close it.
        new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> {
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * 拨打电话
     */
    public static void call(Context context, String tips, OnCallListener listener) {
        // Single-permission flow for CALL_PHONE, used before placing a call.
        if (listener == null || context == null) return;
        String name = "打电话";
        String title = "是否允许袋鼠配APP获取" + name + "权限";
        String tip = "获取" + name + "权限仅用于" + getStartReasonName(context) + tips;
        XXPermissions xxPermissions = XXPermissions.with(context);
        // When the permission is already granted, onCall runs immediately in the caller's thread.
        if (XXPermissions.isGranted(context, Permission.CALL_PHONE)) {
            listener.onCall();
        } else {
            new DialogPrompt().showNotice(context, title, tip, "拒绝", "同意", new DialogPrompt.NoticeListener() {
                @Override
                public void ok() {
                    xxPermissions.permission(Permission.CALL_PHONE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant only shows a toast. onCall runs only after a
                                    // full grant.
                                    if (!all) {
                                        ToastMan.show("获取部分权限成功，但部分权限未正常授予");
                                    } else {
                                        listener.onCall();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // On a permanent denial the settings page is opened. Otherwise
                                    // a failure toast is shown and the next call can prompt again.
                                    if (never) {
                                        ToastMan.show("被永久拒绝授权，请手动授予" + name + "权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastMan.show("获取" + name + "权限权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void no() {
                }
            });
        }
    }

}
