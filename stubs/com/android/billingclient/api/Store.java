// Part of the Play Billing stand-in: what the store holds. Nothing is bought unless a test calls
// approvePurchases(true); tests may also put purchases in it and empty it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Store {
    static final List<Purchase> purchases = new ArrayList<>();
    static boolean approve;

    private Store() {
    }

    public static void approvePurchases(boolean approvePurchases) {
        approve = approvePurchases;
    }

    public static Purchase add(String sku, String skuType, int purchaseState, boolean acknowledged) {
        Purchase purchase = new Purchase(sku, skuType, purchaseState, acknowledged);
        purchases.add(purchase);
        return purchase;
    }

    public static void clear() {
        purchases.clear();
        approve = false;
    }

    static Purchase find(String token) {
        for (Purchase purchase : purchases)
            if (purchase.getPurchaseToken().equals(token)) return purchase;
        return null;
    }
}
