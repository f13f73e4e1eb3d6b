// Stand-in for com.android.billingclient.api.ProductDetails of Google Play Billing. The stand-in
// BillingClient never reports a product, so nothing implements it.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetails {

    List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    interface SubscriptionOfferDetails {

        String getOfferToken();
    }
}
