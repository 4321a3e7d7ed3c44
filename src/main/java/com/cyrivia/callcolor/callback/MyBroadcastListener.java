/*
 * Declares one callback, onCallCancelled, for implementers to receive call-cancellation notices.
 */
package com.cyrivia.callcolor.callback;

public interface MyBroadcastListener {
    void onCallCancelled();
}
