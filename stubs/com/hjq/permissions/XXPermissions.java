// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: checks runtime permissions and asks for the missing ones through the Activity's
// ActivityResultRegistry (the system permission dialog); all-files access goes through its
// settings screen on Android 11+ and through the storage permissions before.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger KEYS = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return isExternalStorageManager(context);
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * All-files access is the app op its settings screen switches (at the op's default, the
     * permission itself): what Environment.isExternalStorageManager reads, asked of this app.
     */
    private static boolean isExternalStorageManager(Context context) {
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return ContextCompat.checkSelfPermission(context, Permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Unlike XXPermissions, which in debug builds throws when an asked permission is not declared
     * in the manifest, this stub makes no such check and goes straight to the system dialog or
     * settings screen.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = activityOf(context);
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs an Activity to ask for permissions");
        }
        ComponentActivity host = (ComponentActivity) activity;
        if (missing.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            missing.remove(Permission.MANAGE_EXTERNAL_STORAGE);
            final List<String> rest = missing;
            final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register("xxpermissions-" + KEYS.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        if (rest.isEmpty()) answer(host, Collections.emptyMap(), callback);
                        else ask(host, rest, callback);
                    });
            launcher[0].launch(manageStorageIntent(context));
            return;
        }
        ask(host, expand(missing), callback);
    }

    private void ask(ComponentActivity host, List<String> missing, OnPermissionCallback callback) {
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("xxpermissions-" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    answer(host, result, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** Sorts the asked permissions into granted and denied now that the system has answered. */
    private void answer(Activity activity, java.util.Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission)) granted.add(permission);
            else denied.add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean never = false;
        for (String permission : denied) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) continue;
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) never = true;
        }
        callback.onDenied(denied, never);
    }

    /** Before Android 11 all-files access is the two storage permissions. */
    private static List<String> expand(List<String> permissions) {
        List<String> out = new ArrayList<>();
        for (String permission : permissions) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                out.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                out.add(permission);
            }
        }
        return out;
    }

    /** Opens the system settings page where the user grants these permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = permissions != null && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? manageStorageIntent(context)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (activityOf(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent manageStorageIntent(Context context) {
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", context.getPackageName(), null));
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
