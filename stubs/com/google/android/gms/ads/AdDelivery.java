// Stand-in for AdMob (com.google.android.gms.ads), not served here. Not an AdMob class: the
// stand-in's own delivery of ad loads and shows, on the main thread, with no network and no ad UI.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class AdDelivery {
    private static final String DOMAIN = "com.google.android.gms.ads";
    private static final int ERROR_CODE_NO_FILL = 3;
    private static final int ERROR_CODE_AD_REUSED = 1;

    /** When true every load fails with "No fill". Package-private: only test code in this package sets it. */
    static volatile boolean noFill = false;

    private AdDelivery() {
    }

    /** Answers a load later on the main thread: loaded, or "No fill" while the no-fill switch is on. */
    public static void load(Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        boolean fail = noFill;
        post(() -> {
            if (fail) {
                onFailed.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill", DOMAIN));
            } else {
                onLoaded.run();
            }
        });
    }

    /**
     * Runs a full-screen ad's callbacks in order on the main thread: shown, then the reward (if
     * any), then dismissed. The callback is read when each step runs, so one set after show()
     * is used. An ad that was shown before fails to show.
     */
    public static void show(Supplier<FullScreenContentCallback> callback, boolean alreadyShown,
            Runnable onReward) {
        post(() -> {
            FullScreenContentCallback shownCallback = callback.get();
            if (alreadyShown) {
                if (shownCallback != null) {
                    shownCallback.onAdFailedToShowFullScreenContent(
                            new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", DOMAIN));
                }
                return;
            }
            if (shownCallback != null) shownCallback.onAdShowedFullScreenContent();
            post(() -> {
                if (onReward != null) onReward.run();
                FullScreenContentCallback dismissedCallback = callback.get();
                if (dismissedCallback != null) dismissedCallback.onAdDismissedFullScreenContent();
            });
        });
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
