// Stand-in for Play Billing's Purchase (com.android.billingclient.api), not served here. Only
// test code (same package) makes one, to mark a product bought.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Purchase {
    private final String productId;
    private final String productType;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private volatile boolean acknowledged;

    /** A bought, not yet acknowledged purchase of one product. For test code only. */
    Purchase(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = UUID.randomUUID().toString();
        this.orderId = "GPA." + UUID.randomUUID();
        this.purchaseTime = System.currentTimeMillis();
    }

    String getProductType() {
        return productType;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
