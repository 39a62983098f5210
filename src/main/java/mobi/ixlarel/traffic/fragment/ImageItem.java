/*
 * Camera detail page: onCreate reads the camera from the arguments, and the view, the map and the
 * menu all use that one field. The view shows the picture and a native ad. Once the map is ready
 * it gets a marker at the camera's place. The favourite menu entry adds the camera to Favorites or
 * removes it, shows a toast with the outcome and redraws its icon from the stored state.
 */
package mobi.ixlarel.traffic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import mobi.ixlarel.library.core.ads.AdNative;
import mobi.ixlarel.library.core.fragment.BaseFragment;
import mobi.ixlarel.traffic.R;
import mobi.ixlarel.traffic.databinding.ImageItemBinding;
import mobi.ixlarel.traffic.object.CCTV;
import mobi.ixlarel.traffic.object.Favorites;

/**
 * Camera page: the picture of the camera passed as "ARGS_CCTV", its place on a small map, and a
 * menu entry that adds it to or removes it from the favourites.
 */
public class ImageItem extends BaseFragment implements OnMapReadyCallback {
    ImageItemBinding binding;
    CCTV cctv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the options-menu callbacks below are not invoked.
        setHasOptionsMenu(true);
        // Read in onCreate, before any view exists, so onCreateView and onMapReady can rely on
        // cctv. If no arguments were set, requireArguments throws IllegalStateException here.
        cctv = (CCTV) requireArguments().getSerializable("ARGS_CCTV");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageItemBinding.inflate(inflater, container, false);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(cctv.name);
        cctv.loadImage(getContext(), binding.include.viewer);
        // When the ad-free subscription is recorded, the template is hidden instead of filled.
        new AdNative(getContext(), binding.adTemplateView, getString(R.string.key_subscription_adfree));
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        LatLng position = new LatLng(cctv.lat, cctv.lng);
        map.addMarker(new MarkerOptions().position(position).title(cctv.name)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.cctv_36)));
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.image_item_menu, menu);
        updateFavoriteIcon(menu.findItem(R.id.menu_favorite));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item goes to the default handling.
        if (item.getItemId() != R.id.menu_favorite) return super.onOptionsItemSelected(item);

        int message;
        if (Favorites.isFavorite(getContext(), cctv)) {
            Favorites.delete(getContext(), cctv);
            message = R.string.favorite_deleted_msg;
        } else {
            // If add returns false, the toast uses favorite_limited_msg instead of the added
            // message.
            message = Favorites.add(getContext(), cctv) ? R.string.favorite_added_msg : R.string.favorite_limited_msg;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        // The icon is re-read from Favorites, so it matches the stored state even when add
        // returned false.
        updateFavoriteIcon(item);
        return true;
    }

    private void updateFavoriteIcon(MenuItem item) {
        item.setIcon(Favorites.isFavorite(getContext(), cctv) ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
