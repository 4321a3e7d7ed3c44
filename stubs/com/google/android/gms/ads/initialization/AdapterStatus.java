// Stand-in for AdMob's AdapterStatus (com.google.android.gms.ads.initialization), not served here.
package com.google.android.gms.ads.initialization;

/**
 * A plain class with no initialization state, unlike AdMob's interface.
 */
public final class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
