/*
 * Stand-in for the Hyphenate IM SDK's HyphenateException (e.g. a message attribute that is absent).
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
