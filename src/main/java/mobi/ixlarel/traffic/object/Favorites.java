/*
 * Stores favourite camera ids as a string set in the default SharedPreferences and matches them
 * against App.CCTVs. get first moves any older favourites saved by URL over to ids through add,
 * then deletes the old key, so this runs only once. add and delete copy the stored set before
 * changing it and write the copy back. Unless the ad-free subscription is bought, add stops at ten
 * favourites.
 */
package mobi.ixlarel.traffic.object;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.traffic.App;
import mobi.ixlarel.traffic.R;

public class Favorites {
    private static final String pref_key_favorite_urls = "pref_key_favorite_urls";
    private static final String pref_key_favorite_ids = "pref_key_favorite_ids";

    public static ArrayList<CCTV> get(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Migrate favorites stored by url to id-based storage
        Set<String> savedUrlSet = pref.getStringSet(pref_key_favorite_urls, null);
        if (savedUrlSet != null) {
            for (String url : savedUrlSet) {
                for (CCTV cctv : App.CCTVs)
                    if (cctv.url.equals(url)) {
                        // The move goes through add, so the ten-favourite limit applies. A
                        // non-subscriber keeps at most ten of the old URLs, and the rest are lost
                        // once the old key is removed.
                        add(context, cctv);
                    }
            }

            pref.edit().remove(pref_key_favorite_urls).apply();
        }

        ArrayList<CCTV> FavoriteCCTVs = new ArrayList<>();

        // Ids with no matching camera are skipped. The result follows the set's iteration order,
        // not the order of App.CCTVs.
        Set<String> savedIdSet = pref.getStringSet(pref_key_favorite_ids, new HashSet<>());
        for (String cctvId : savedIdSet)
            for (CCTV cctv : App.CCTVs)
                if (cctv.id.equals(cctvId))
                    FavoriteCCTVs.add(cctv);

        return FavoriteCCTVs;
    }

    public static boolean add(Context context, CCTV cctv) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The copy is needed because the set returned by getStringSet must not be changed in
        // place.
        Set<String> editedSet = new HashSet<>(pref.getStringSet(pref_key_favorite_ids, new HashSet<>()));

        // The check comes before the insert. With ten ids stored, a non-subscriber gets false even
        // for an id already present, and nothing is written.
        if (!Billing.isPurchased(context, context.getString(R.string.key_subscription_adfree)) &&
                editedSet.size() >= 10)
            return false;

        editedSet.add(cctv.id);
        pref.edit().putStringSet(pref_key_favorite_ids, editedSet).apply();
        return true;
    }

    public static void delete(Context context, CCTV cctv) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> editedSet = new HashSet<>(pref.getStringSet(pref_key_favorite_ids, new HashSet<>()));
        // Removing an id that is not stored still writes the same set back.
        editedSet.remove(cctv.id);
        pref.edit().putStringSet(pref_key_favorite_ids, editedSet).apply();
    }

    public static boolean isFavorite(Context context, CCTV cctv) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> savedSet = new HashSet<>(pref.getStringSet(pref_key_favorite_ids, new HashSet<>()));

        return savedSet.contains(cctv.id);
    }
}
