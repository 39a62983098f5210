/*
 * Favourites page: when the view is built it reads the favourite cameras and shows them in a
 * two-column grid. The no-item label is visible only when that list is empty.
 */
package mobi.ixlarel.traffic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import mobi.ixlarel.library.core.fragment.BaseFragment;
import mobi.ixlarel.traffic.databinding.ImageGridBinding;
import mobi.ixlarel.traffic.object.CCTV;
import mobi.ixlarel.traffic.object.Favorites;
import mobi.ixlarel.traffic.object.GridAdapter;

/**
 * Favourites grid: the pictures of the favourite cameras, or a label when there are none.
 */
public class ImageGrid extends BaseFragment {
    ImageGridBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageGridBinding.inflate(inflater, container, false);
        ArrayList<CCTV> favorites = Favorites.get(getContext());
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerview.setAdapter(new GridAdapter(this, favorites));
        binding.lblNoItem.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed views. binding stays null until
        // onCreateView runs again.
        binding = null;
    }
}
