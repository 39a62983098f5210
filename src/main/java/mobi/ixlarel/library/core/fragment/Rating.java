/*
 * Rating prompt page whose two buttons both end by popping the navigation back stack, so the page
 * closes whichever is chosen. The yes button first tries to open the store listing for the running
 * app's own package name.
 */
package mobi.ixlarel.library.core.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import mobi.ixlarel.library.core.R;

/**
 * Asks for a rating: yes opens this app's store page, no closes the page.
 */
public class Rating extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        view.findViewById(R.id.btnYes).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().getPackageName())));
            } catch (ActivityNotFoundException ignored) {
            }
            // Runs even when no store app could be started, so yes also closes the page in that
            // case.
            NavHostFragment.findNavController(this).popBackStack();
        });
        view.findViewById(R.id.btnNo).setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        return view;
    }
}
