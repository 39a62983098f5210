/*
 * Store-links page: it inflates a ListView and fills it from the app_names array. A tap opens the
 * store page of the package at the same index in app_pkgs. The two arrays are paired only by
 * position, so they must keep the same length and order.
 */
package mobi.ixlarel.library.core.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import mobi.ixlarel.library.core.R;
import mobi.ixlarel.library.core.ads.AdAppOpen;

/**
 * Lists app_names; a tap opens the store page of the app_pkgs entry at the same position.
 */
public class Apps extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.apps, container, false);
        String[] names = getResources().getStringArray(R.array.app_names);
        String[] packages = getResources().getStringArray(R.array.app_pkgs);
        list.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.apps_item, R.id.lblName, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Set before the try, so it is set even when no store app exists and the start fails.
            AdAppOpen.skip = true;
            try {
                // Without an app that handles market links, the ActivityNotFoundException is
                // swallowed and the tap does nothing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packages[position])));
            } catch (ActivityNotFoundException ignored) {
            }
        });
        return list;
    }
}
