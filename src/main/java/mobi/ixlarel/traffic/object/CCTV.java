package mobi.ixlarel.traffic.object;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import mobi.ixlarel.traffic.R;

/**
 * One traffic camera; serializable so it can be handed to the camera page as a navigation
 * argument.
 */
public class CCTV implements Serializable {
    public String id;
    public String name;
    public String url;
    public double lat;
    public double lng;
    /**
     * Must be a Serializable List implementation such as ArrayList, or serializing the camera
     * fails.
     */
    public List<String> highways;
    public boolean loaded;

    public CCTV(String id, String name, String url, double lat, double lng, List<String> highways) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.lat = lat;
        this.lng = lng;
        this.highways = highways;
    }

    /**
     * Loads the camera's picture into the view, showing image_loading meanwhile and image_error on
     * failure.
     */
    public void loadImage(Context context, ImageView imageView) {
        // Glide ties the request to the context's lifecycle and replaces any earlier load into the
        // same view.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);
    }
}
