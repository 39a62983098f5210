package mobi.ixlarel.library.map.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import mobi.ixlarel.library.core.BaseActivity;
import mobi.ixlarel.library.core.fragment.BaseFragment;
import mobi.ixlarel.library.map.R;
import mobi.ixlarel.traffic.databinding.MapBasicBinding;

/**
 * Full-screen map page. Its view is built once and reused when the page comes back, so the map
 * and everything added to it stay; map is set once the map is ready.
 */
public class BasicMap extends BaseFragment implements OnMapReadyCallback {
    public View root;
    public MapBasicBinding binding;
    public GoogleMap map;

    @Override
    public LayoutTypes layoutType() {
        return LayoutTypes.FULL_SCREEN;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and requests the map. Later calls reuse root and first
        // detach it from its old container, because a view that has a parent cannot be added
        // again.
        if (root == null) {
            binding = MapBasicBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
            binding.btnToggle.setOnClickListener(v -> ((BaseActivity) requireActivity()).drawer.open());
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Null until the map is ready, so any code that uses map must allow for that.
        map = googleMap;
    }

    @Override
    public boolean onBackPressed() {
        // False sends back straight to BaseActivity.doBackPressed.
        return false;
    }
}
