// Stand-in for Play Billing's Purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Purchase {
    final String type;
    private final String sku;
    private final int state;
    /**
     * A fresh random UUID per object, where Play Billing's token comes from the store's purchase
     * data.
     */
    private final String token = UUID.randomUUID().toString();
    boolean acknowledged;

    Purchase(String sku, String type, int state, boolean acknowledged) {
        this.sku = sku;
        this.type = type;
        this.state = state;
        this.acknowledged = acknowledged;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public int getPurchaseState() {
        return state;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return token;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    public static class PurchasesResult {
        private final BillingResult result;
        private final List<Purchase> purchases;

        PurchasesResult(BillingResult result, List<Purchase> purchases) {
            this.result = result;
            this.purchases = purchases;
        }

        public BillingResult getBillingResult() {
            return result;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
