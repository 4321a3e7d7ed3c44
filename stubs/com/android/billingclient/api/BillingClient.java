// Stand-in for Play Billing's BillingClient (com.android.billingclient.api, 7.1.1 shapes), not
// served here. It answers unpaid: products come from the stand-in's Catalogue, the user owns
// nothing unless test code adds to ownedPurchases, and every purchase flow ends with the user
// cancelling. Listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BillingClient {
    /** What the user owns. Package-private: only test code in this package adds to it. */
    static final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here; Play Billing binds to the Play Store billing service
        // through it.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds here with no service to bind to, unlike Play Billing, whose setup
        // can report BILLING_UNAVAILABLE or a lost connection.
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = Catalogue.products().get(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        answer(() -> listener.onProductDetailsResponse(ok(), found),
                result -> listener.onProductDetailsResponse(result, new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getProductType().equals(params.getProductType())) owned.add(purchase);
        }
        answer(() -> listener.onQueryPurchasesResponse(ok(), owned),
                result -> listener.onQueryPurchasesResponse(result, new ArrayList<>()));
    }

    /**
     * Opens the purchase flow for the first product in the params (logged under "BillingClient", as
     * the library logs the buy intent it builds); the user leaves it without buying, which the
     * PurchasesUpdatedListener hears as USER_CANCELED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        List<BillingFlowParams.ProductDetailsParams> list = params.getProductDetailsParamsList();
        if (list == null || list.isEmpty()) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product given");
        }
        ProductDetails details = list.get(0).getProductDetails();
        if (details == null || Catalogue.products().get(details.getProductId()) == null) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Unknown product");
        }
        if (details.getSubscriptionOfferDetails() != null
                && !hasOffer(details, list.get(0).getOfferToken())) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown offer token");
        }
        Log.i("BillingClient", "Constructing buy intent for " + details.getProductId() + ", offer token: "
                + list.get(0).getOfferToken());
        // No activity is started here, unlike Play Billing, which opens its purchase screen from
        // the given activity; only the cancel callback is posted.
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled"), null));
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = owned(params.getPurchaseToken());
        answer(() -> {
            if (purchase == null) {
                listener.onAcknowledgePurchaseResponse(notOwned());
            } else {
                purchase.acknowledge();
                listener.onAcknowledgePurchaseResponse(ok());
            }
        }, listener::onAcknowledgePurchaseResponse);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        Purchase purchase = owned(token);
        answer(() -> {
            if (purchase == null) {
                listener.onConsumeResponse(notOwned(), token);
            } else {
                ownedPurchases.remove(purchase);
                listener.onConsumeResponse(ok(), token);
            }
        }, result -> listener.onConsumeResponse(result, token));
    }

    private static boolean hasOffer(ProductDetails details, String offerToken) {
        for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
            if (offer.getOfferToken().equals(offerToken)) return true;
        }
        return false;
    }

    private static Purchase owned(String purchaseToken) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
        }
        return null;
    }

    /** Runs onConnected on the main thread, or hands onDisconnected SERVICE_DISCONNECTED. */
    private void answer(Runnable onConnected, java.util.function.Consumer<BillingResult> onDisconnected) {
        boolean connected = ready;
        post(() -> {
            if (connected) onConnected.run();
            else onDisconnected.accept(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"));
        });
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult notOwned() {
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Pending purchases are not recorded here, so build never requires them, unlike Play
         * Billing, whose build throws when they were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
