/*
 * Shows a native ad in the given template unless the ad-free purchase is recorded, in which case
 * the template is hidden and nothing loads. The check and the load both run in the constructor, so
 * callers only construct it and keep no reference.
 */
package mobi.ixlarel.library.core.ads;

import android.content.Context;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.R;

/**
 * Fills a native ad template, or hides it when the ad-free item is purchased.
 */
public class AdNative {

    public AdNative(Context context, TemplateView templateView, String adFreeKey) {
        if (Billing.isPurchased(context, adFreeKey)) {
            templateView.setVisibility(View.GONE);
            return;
        }
        // The ad unit id comes from a string resource. Each loaded ad goes straight into the
        // template. No failure listener is set, so a failed load changes nothing here.
        new AdLoader.Builder(context, context.getString(R.string.key_admob_native_box_id))
                .forNativeAd(templateView::setNativeAd)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
