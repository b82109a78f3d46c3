/*
 * Returns fixed strings for the salt, the client id and a colon-joined client id and secret pair
 * used as the login auth token.
 */
package com.cyradex.autoparts.other;

public class JNI {

    public static String getSalt() {
        return "YOUR_SALT";
    }

    public static String getClientId() {
        return "YOUR_CLIENT_ID";
    }

    public static String getLoginAuthToken() {
        return "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
    }
}
