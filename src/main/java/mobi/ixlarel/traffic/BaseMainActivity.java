/*
 * Main activity base that hides the area menu entry when category.json is not among the assets,
 * and sends both the launching intent and later intents to the overridable doIntentAction.
 */
package mobi.ixlarel.traffic;

import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

import mobi.ixlarel.library.core.BaseActivity;

public class BaseMainActivity extends BaseActivity {

    public static final String ACTION_OPEN_PAGE = "ACTION_OPEN_PAGE";
    public static final String INTENT_EXTRA_PAGE = "INTENT_EXTRA_PAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The area page is only offered when its category asset exists
        try {
            getAssets().open("category.json").close();
        } catch (IOException ex) {
            navigationView.getMenu().findItem(R.id.nav_area).setVisible(false);
        }

        doIntentAction(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when an intent is delivered to an existing instance instead of creating a new
        // one.
        doIntentAction(intent);
    }

    protected void doIntentAction(Intent intent) {
        // Don't do anything here
    }
}
