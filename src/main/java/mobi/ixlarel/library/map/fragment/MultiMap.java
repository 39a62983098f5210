/*
 * Full-screen fragment that shows three map pages in a ViewPager and switches between them with a
 * toggle group of three buttons. onCreate builds the page list once. onCreateView inflates the
 * binding, wires the toggle listener and the adapter, and may show a guidelines dialog whose
 * positive button clears a shared preference flag. The adapter serves pages straight from the
 * list, so the list order defines each page's position.
 */
package mobi.ixlarel.library.map.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlarel.library.core.fragment.BaseFragment;
import mobi.ixlarel.library.map.R;
import mobi.ixlarel.library.map.databinding.MultimapBinding;

public class MultiMap extends BaseFragment implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    private static final String pref_key_guidelines = "multimap_guidelines_pref_key_first_load";

    /**
     * Set in onCreateView and read by onButtonChecked, so it is valid only while the view exists.
     */
    MultimapBinding binding;
    /**
     * Its order fixes the pager positions: home 0, work 1, star 2.
     */
    List<MapPage> _pages = new ArrayList<>();

    @Override
    public LayoutTypes layoutType() {
        return LayoutTypes.FULL_SCREEN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _pages.add(MapPage.newInstance("home"));
        _pages.add(MapPage.newInstance("work"));
        _pages.add(MapPage.newInstance("star"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MultimapBinding.inflate(inflater, container, false);
        binding.toggleGroupButton.addOnButtonCheckedListener(this);
        // With three pages, a limit of 3 keeps every page alive whichever one is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));

        // Missing preference reads as true, so the guidelines show on first load and until
        // dismissed with the positive button; one still pending from an earlier view is kept.
        if (PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(pref_key_guidelines, true)
                && getChildFragmentManager().findFragmentByTag("tag") == null) {
            new GuidelineDialogFragment().show(getChildFragmentManager(), "tag");
        }

        return binding.getRoot();
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the button it unchecks; only the checked one picks the page.
        if (!isChecked) return;

        // Home, or any id not matched below, maps to position 0; for example, checking btnStar
        // gives pos 2, the star page added third in onCreate.
        int pos = 0;
        if (checkedId == R.id.btnWork)
            pos = 1;
        else if (checkedId == R.id.btnStar)
            pos = 2;

        binding.viewPager.setCurrentItem(pos);
    }

    /**
     * Static so the fragment manager can recreate it after a configuration change; closing it any
     * way other than the positive button leaves the flag set, so it shows again next time.
     */
    public static class GuidelineDialogFragment extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.multimap_guidelines_title)
                    .setMessage(getString(R.string.multimap_guidelines))
                    .setPositiveButton(getString(R.string.multimap_guidelines_noted), (dialog, which) -> {
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                                .edit()
                                .putBoolean(pref_key_guidelines, false)
                                .apply();
                    })
                    .create();
        }
    }

    /**
     * Inner rather than static so it can read the enclosing fragment's page list; it returns those
     * same instances for each position.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int i) {
            return _pages.get(i);
        }

        @Override
        public int getCount() {
            return _pages.size();
        }
    }
}
