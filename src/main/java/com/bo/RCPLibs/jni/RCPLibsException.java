/*
 * Unchecked abstract base for the errors the native methods declare, so callers aren't forced to
 * catch it.
 */
package com.bo.RCPLibs.jni;

public abstract class RCPLibsException extends RuntimeException {
    private String message;

    public RCPLibsException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * A method, not a constructor: it only replaces the value GetMessage returns.
     */
    public void RCPLibsException(String message) {
        this.message = message;
    }

    public String GetMessage() {
        return message;
    }
}
