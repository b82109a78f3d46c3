// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the answer to a request: what was granted (all of it or not) and what was denied
// (never: the system will not ask again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
