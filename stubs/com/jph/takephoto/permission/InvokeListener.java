// Stand-in for TakePhoto v4 (com.jph.takephoto): asked before each picking call whether its
// permissions are there (the screen calls PermissionManager.checkPermission).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
