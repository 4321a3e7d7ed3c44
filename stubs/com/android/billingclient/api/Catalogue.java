// Stand-in for Play Billing (com.android.billingclient.api), not served here. Not a billing
// class: the stand-in's product catalogue, the "Play Console" that queryProductDetailsAsync
// answers from.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {
    /**
     * One offer a line: product type | product id | base plan id | offer id ("-" for the base plan
     * itself, or for an in-app product) | pricing phases, separated by ";", each
     * billing period,price in micros,currency code,formatted price,recurrence mode,billing cycles.
     * The first line of a subscription product is its base plan.
     */
    private static final String TEXT = """
            subs  | call_sub_week  | sub-week  | -            | P1W,4990000,USD,$4.99,1,0
            subs  | call_sub_month | sub-month | -            | P1M,9990000,USD,$9.99,1,0
            subs  | call_sub_year  | sub-year  | -            | P1Y,29990000,USD,$29.99,1,0
            subs  | call_sub_year  | sub-year  | year-ramadan | P1Y,14990000,USD,$14.99,2,1;P1Y,29990000,USD,$29.99,1,0
            """;

    private static Map<String, ProductDetails> products;

    private Catalogue() {
    }

    /** The catalogue's products by id, parsed on first use. */
    static synchronized Map<String, ProductDetails> products() {
        if (products != null) return products;
        Map<String, String> types = new LinkedHashMap<>();
        Map<String, List<ProductDetails.SubscriptionOfferDetails>> offers = new LinkedHashMap<>();
        Map<String, ProductDetails.OneTimePurchaseOfferDetails> oneTime = new LinkedHashMap<>();
        for (String line : TEXT.split("\n")) {
            if (line.isBlank()) continue;
            String[] fields = line.split("\\|");
            String type = fields[0].trim();
            String productId = fields[1].trim();
            String basePlanId = fields[2].trim();
            String offerId = fields[3].trim().equals("-") ? null : fields[3].trim();
            List<ProductDetails.PricingPhase> phases = new ArrayList<>();
            for (String phase : fields[4].trim().split(";")) {
                String[] p = phase.split(",");
                phases.add(new ProductDetails.PricingPhase(p[0], Long.parseLong(p[1]), p[2], p[3],
                        Integer.parseInt(p[4]), Integer.parseInt(p[5])));
            }
            types.put(productId, type);
            if (type.equals(BillingClient.ProductType.INAPP)) {
                ProductDetails.PricingPhase price = phases.get(0);
                oneTime.put(productId, new ProductDetails.OneTimePurchaseOfferDetails(
                        price.getFormattedPrice(), price.getPriceAmountMicros(),
                        price.getPriceCurrencyCode()));
            } else {
                String offerToken = productId + "/" + basePlanId + "/" + (offerId == null ? "" : offerId);
                offers.computeIfAbsent(productId, id -> new ArrayList<>()).add(
                        new ProductDetails.SubscriptionOfferDetails(basePlanId, offerId, offerToken,
                                new ProductDetails.PricingPhases(phases)));
            }
        }
        Map<String, ProductDetails> parsed = new LinkedHashMap<>();
        for (Map.Entry<String, String> product : types.entrySet()) {
            String id = product.getKey();
            parsed.put(id, new ProductDetails(id, product.getValue(), offers.get(id), oneTime.get(id)));
        }
        products = parsed;
        return products;
    }
}
