// Stand-in for Fast Android Networking's ANError (com.androidnetworking.error), not served here:
// why a request failed.
package com.androidnetworking.error;

public class ANError extends Exception {
    private static final long serialVersionUID = 1L;

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
