/*
 * Wraps Google Play Billing around a locally cached set of owned product ids stored in the default
 * shared preferences. loadPurchasedItems rebuilds that cache from in-app and subscription
 * purchases. purchase and subscribe start a buy flow whose result is merged into the cache.
 * isPurchased only reads the cache, so it reflects the last completed write. Purchases are
 * acknowledged as they are seen, consumeAdsFree consumes an in-app item so it can be bought again,
 * and testAdd and testClear overwrite the cache directly.
 */
package mobi.ixlarel.library.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Billing {
    private final static String PREF_KEY_PURCHASED_ITEMS = "PREF_KEY_PURCHASED_ITEMS";
    /**
     * Client of the latest buy flow. launchBilling replaces it on each call, and that flow's
     * purchase listener reads it to acknowledge purchases.
     */
    private static BillingClient client;

    /**
     * Shared no-op listener for clients that only query or consume, since the builder needs a
     * listener.
     */
    private static PurchasesUpdatedListener PurchasesUpdatedListener = new PurchasesUpdatedListener() {

        @Override
        public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        }
    };

    public static void loadPurchasedItems(Context context) {
        // Builds a fresh client for each load. The cache is rewritten only after the connection
        // reports OK; otherwise it is left as it was.
        BillingClient client = BillingClient.newBuilder(context).setListener(PurchasesUpdatedListener).enablePendingPurchases().build();

        client.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    Set<String> shopItems = new HashSet<>();
                    shopItems.addAll(queryPurchases(client, BillingClient.SkuType.INAPP));
                    shopItems.addAll(queryPurchases(client, BillingClient.SkuType.SUBS));
                    // The cache is replaced with the union of both purchase types, so items no
                    // longer owned drop out.
                    cachePurchasedItems(context, shopItems);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Collects product ids only from purchases in the PURCHASED state, so pending purchases are
     * not counted. Each unacknowledged purchase is acknowledged with an empty callback, and a null
     * list yields an empty set.
     */
    private static Set<String> queryPurchases(BillingClient billingClient, String type) {
        List<Purchase> purchases = billingClient.queryPurchases(type).getPurchasesList();

        Set<String> shopItems = new HashSet<>();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                shopItems.addAll(purchase.getSkus());
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(params, billingResult -> {
                    });
                }
            }
        }
        return shopItems;
    }

    private static void cachePurchasedItems(Context context, Set<String> shopItems) {
        SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The key is removed and the new set is written on the same editor; commit makes the final
        // write synchronous.
        preferenceEditor.remove(PREF_KEY_PURCHASED_ITEMS);
        preferenceEditor.apply();
        preferenceEditor.putStringSet(PREF_KEY_PURCHASED_ITEMS,
                shopItems);
        preferenceEditor.commit();
    }

    /**
     * A missing set counts as empty, so no key is purchased until a load or a buy has cached it.
     */
    public static boolean isPurchased(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getStringSet(PREF_KEY_PURCHASED_ITEMS, new HashSet<>())
                .contains(key);
    }

    public interface PurchaseStatusListener {
        /*
         * Called when purchase list is updated. Caller of this call may need to update store page
         * */
        void onStatusUpdated(boolean status);
    }

    // inapp, subscription
    public static void purchase(Activity activity, String key, PurchaseStatusListener listener) {
        launchBilling(activity, key, BillingClient.SkuType.INAPP, listener);
    }

    public static void subscribe(Activity activity, String key, PurchaseStatusListener listener) {
        launchBilling(activity, key, BillingClient.SkuType.SUBS, listener);
    }

    /**
     * Connects, looks up details for the single key of the given type, then launches the purchase
     * screen. The listener passed to the builder handles the outcome and adds newly PURCHASED ids
     * to the cached set.
     */
    private static void launchBilling(Activity activity, String key, String type, PurchaseStatusListener listener) {
        client = BillingClient.newBuilder(activity).setListener((billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Handle Purchases
                Set<String> shopItems = PreferenceManager.getDefaultSharedPreferences(activity).getStringSet(PREF_KEY_PURCHASED_ITEMS, new HashSet<>());
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    shopItems.addAll(purchase.getSkus());

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        client.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResult -> {
                            // The status listener is called only for purchases that needed
                            // acknowledging, with true when acknowledgement returned OK, and it
                            // may be null.
                            if (listener != null) {
                                listener.onStatusUpdated(acknowledgePurchaseResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
                            }
                        });
                    }
                }
                // Written once after the loop, and it includes ids whose acknowledgement is still
                // in flight.
                cachePurchasedItems(activity, shopItems);
            }
        }).enablePendingPurchases().build();

        client.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add(key);

                    SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
                    skuDetailsParamsBuilder.setSkusList(skuList).setType(type);

                    client.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), new SkuDetailsResponseListener() {

                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            // Process the result.
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                            client.launchBillingFlow(activity, billingFlowParams);
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Consumes each in-app purchase whose product ids contain key. Each OK consume reports true to
     * the listener, and each consume response ends the client's connection.
     */
    public static void consumeAdsFree(Context context, String key, PurchaseStatusListener listener) {
        BillingClient client = BillingClient.newBuilder(context).setListener(PurchasesUpdatedListener).build();
        client.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    List<Purchase> purchases = client.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
                    for (Purchase purchase : purchases) {
                        if (purchase.getSkus().contains(key)) {
                            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                            client.consumeAsync(consumeParams, new ConsumeResponseListener() {

                                @Override
                                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        listener.onStatusUpdated(true);
                                    }
                                    client.endConnection();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Replaces the cache with only key, bypassing the store. testClear empties the cache, so
     * isPurchased then returns false for every key.
     */
    public static void testAdd(Context context, String key) {
        Set<String> shopItems = new HashSet<>();
        shopItems.add(key);
        cachePurchasedItems(context, shopItems);
    }

    public static void testClear(Context context) {
        cachePurchasedItems(context, new HashSet<>());
    }

}
