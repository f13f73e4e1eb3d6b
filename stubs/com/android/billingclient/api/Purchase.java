// Stand-in for com.android.billingclient.api.Purchase of Google Play Billing. Tests make one with
// the constructor and add it to BillingClient.ownedPurchases.
package com.android.billingclient.api;

public class Purchase {

    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;

    /**
     * Play Billing builds a Purchase from its JSON and signature, but this one takes the fields
     * directly.
     */
    public Purchase(int purchaseState, boolean acknowledged, String purchaseToken) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
