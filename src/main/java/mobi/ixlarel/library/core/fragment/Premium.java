/*
 * Full-screen fragment that shows the premium layout and starts a subscription purchase when its
 * button is tapped. A true result from the billing callback hides the button, logs the event, and
 * shows an indefinite snackbar whose OK action finishes the activity. The binding is set in
 * onCreateView and cleared in onDestroyView.
 */
package mobi.ixlarel.library.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import mobi.ixlarel.library.core.BaseActivity;
import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.R;
import mobi.ixlarel.library.core.Utils;
import mobi.ixlarel.library.core.databinding.PremiumBinding;

public class Premium extends BaseFragment {

    PremiumBinding binding;

    @Override
    public LayoutTypes layoutType() {
        return LayoutTypes.FULL_SCREEN;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment framework attaches the returned view itself, so the binding must not attach
        // it to container.
        binding = PremiumBinding.inflate(layoutInflater, container, false);
        View layout = binding.getRoot();

        binding.btnSubscribe.setOnClickListener(v -> {
            Utils.analyticsLog("Subscribe Button Clicked");
            // The product key comes from the key_subscription_adfree string resource. Only a true
            // result changes the UI; a false one leaves the screen as it was.
            Billing.subscribe(getActivity(), getString(R.string.key_subscription_adfree), success -> {
                if (success) {
                    // INVISIBLE rather than GONE keeps the button's space, so surrounding views do
                    // not shift.
                    binding.btnSubscribe.setVisibility(View.INVISIBLE);
                    Snackbar.make(getView(), R.string.adfree_restart_msg, Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK", v2 -> requireActivity().finish())
                            .show();
                    Utils.analyticsLog("Subscription Done");
                }
            });
        });

        // Optional dismiss button, only present in some layout variants
        int resId = getResources().getIdentifier("btnDismiss", "id", getContext().getPackageName());
        // getIdentifier returns 0 when no view named btnDismiss exists in this package, so layouts
        // without it get no dismiss handler.
        if (resId > 0) {
            layout.findViewById(resId).setOnClickListener(view -> ((BaseActivity) getActivity()).navController.popBackStack());
        }

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setSystemUiVisibility replaces the whole flag set, so any flags applied earlier are
        // dropped in favour of LAYOUT_STABLE alone.
        statusBarFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(statusBarFlag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // still be kept.
        binding = null;
    }
}
