/*
 * Lets the user into the app only when the zipped login result carries user info.
 */
package com.cyradex.autoparts.module.login

import com.cyradex.autoparts.beans.login.UserInfoZipper

object LoginCompletionPolicy {
    @JvmStatic
    fun canEnterApp(userInfoZipper: UserInfoZipper): Boolean {
        return userInfoZipper.userInfo != null
    }
}
