/*
 * Exercises the Premium page and the Billing rules against the Store class, which the tests fill
 * with purchases and tell whether to approve. One test opens the page from MainActivity's drawer
 * and taps Subscribe twice, first without approval and then with it. It then checks the button,
 * Billing's record, the restart snackbar and its action. The other tests call Billing directly to
 * check how loading rebuilds the purchase cache, acknowledges purchases, skips pending ones, and
 * how consuming removes an in-app item. The store is emptied after each test.
 */
package mobi.ixlarel.library.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Store;
import com.google.android.material.navigation.NavigationView;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.R;
import mobi.ixlarel.traffic.MainActivity;
import mobi.ixlarel.traffic.fragment.Driver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The premium page and the billing rules it rests on, against the store stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The subscription key that both the page and Billing.isPurchased are checked against.
     */
    private final String adFree = context.getString(R.string.key_subscription_adfree);

    @After
    public void emptyTheStore() {
        // Store keeps its purchases in static state, so without this a purchase added by one test
        // would be seen by the next.
        Store.clear();
    }

    @Test
    public void subscribeBuysNothingUnpaidAndUnlocksOnceTheStoreApproves() {
        MainActivity activity = Driver.start();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_premium));
        Driver.idle();
        Premium premium = (Premium) Driver.page(activity);

        // Approval is off at this point, so the tap must leave the button visible, record no
        // purchase and show no snackbar.
        premium.binding.btnSubscribe.performClick();
        Driver.idle();
        assertEquals(View.VISIBLE, premium.binding.btnSubscribe.getVisibility());
        assertFalse(Billing.isPurchased(context, adFree));
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));

        // Once purchases are approved, the same tap must hide the button, record adFree and show
        // the restart message, whose action finishes the activity.
        Store.approvePurchases(true);
        premium.binding.btnSubscribe.performClick();
        Driver.idle();
        assertEquals(View.INVISIBLE, premium.binding.btnSubscribe.getVisibility());
        assertTrue(Billing.isPurchased(context, adFree));
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(context.getString(R.string.adfree_restart_msg), message.getText().toString());

        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingPurchasesReplacesTheCacheSkipsPendingOnesAndAcknowledges() {
        // expired_item is put only in Billing's local cache; the store never holds it, so it
        // surviving the load would mean the load merged instead of replacing.
        Billing.testAdd(context, "expired_item");
        // owned is expected to come out of the load acknowledged, while the PENDING item must not
        // enter the cache.
        Purchase owned = Store.add(adFree, BillingClient.SkuType.SUBS, Purchase.PurchaseState.PURCHASED, false);
        Store.add("pending_item", BillingClient.SkuType.INAPP, Purchase.PurchaseState.PENDING, false);

        Billing.loadPurchasedItems(context);

        assertTrue(Billing.isPurchased(context, adFree));
        assertTrue(owned.isAcknowledged());
        assertFalse(Billing.isPurchased(context, "pending_item"));
        assertFalse(Billing.isPurchased(context, "expired_item"));
    }

    @Test
    public void consumeAdsFreeConsumesTheInAppItemHoldingTheKey() {
        Store.add("ads_free", BillingClient.SkuType.INAPP, Purchase.PurchaseState.PURCHASED, true);
        boolean[] consumed = new boolean[1];

        // The one-slot array lets the lambda hand the status back, since a captured local must be
        // effectively final; reloading afterwards shows the consumed item is gone from the store.
        Billing.consumeAdsFree(context, "ads_free", status -> consumed[0] = status);

        assertTrue(consumed[0]);
        Billing.loadPurchasedItems(context);
        assertFalse(Billing.isPurchased(context, "ads_free"));
    }
}
