/*
 * Fills a RecyclerView grid with one cell per camera. Each cell's viewer view is either a WebView
 * that loads the camera URL or an ImageView filled by loadImage. A tap on either kind opens the
 * image item destination with the CCTV as an argument. The loaded flag on each shared CCTV object
 * stops a WebView from reloading when its cell is bound again. The constructor clears that flag so
 * a new adapter loads every page once. Because getItemViewType returns the position, each camera
 * has its own holder, so a WebView is never reused for a different camera.
 */
package mobi.ixlarel.traffic.object;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixlarel.library.core.fragment.BaseFragment;
import mobi.ixlarel.traffic.R;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    Context _context;
    List<CCTV> _cctvs;
    BaseFragment _baseFragment;

    public GridAdapter(BaseFragment baseFragment, List<CCTV> cctvs) {
        _context = baseFragment.getContext();
        _baseFragment = baseFragment;

        // This changes the caller's CCTV objects themselves, so any other holder of the same
        // objects sees the reset.
        for (CCTV cctv : cctvs)
            cctv.loaded = false;

        _cctvs = cctvs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_viewer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CCTV cctv = _cctvs.get(position);

        // The branch depends on which view type the grid_viewer layout uses for the viewer id.
        if (holder.viewer instanceof WebView) {
            // Returns false so the WebView still receives the touch for scrolling, and a tap (not
            // a scroll or drag) opens the camera detail.
            GestureDetector tapDetector = new GestureDetector(_context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    openItem(cctv);
                    return true;
                }
            });
            // A new detector is made each time the cell is bound. Only a single tap-up calls
            // openItem.
            holder.viewer.setOnTouchListener((view, motionEvent) -> {
                tapDetector.onTouchEvent(motionEvent);
                return false;
            });

            if (!cctv.loaded) {
                ((WebView) holder.viewer).loadUrl(cctv.url);
            }

            // Marks the page loaded, so binding the same cell again keeps it.
            cctv.loaded = true;
        }
        else {
            // ImageView cells use a plain click listener and call loadImage again on every bind.
            holder.viewer.setOnClickListener(view -> {
                openItem(cctv);
            });

            cctv.loadImage(_context, (ImageView) holder.viewer);
        }
    }

    private void openItem(CCTV cctv) {
        Bundle args = new Bundle();
        // The whole CCTV is passed as a Serializable under the ARGS_CCTV key.
        args.putSerializable("ARGS_CCTV", cctv);

        NavHostFragment.findNavController(_baseFragment).navigate(R.id.action_global_to_image_item, args);
    }

    @Override
    public int getItemCount() {
        return _cctvs.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions, so for example the camera at index 3 has id 3.
        return position;
    }

    // Each position gets its own view type so holders are never recycled between cameras
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View viewer;

        public ViewHolder(View itemView) {
            super(itemView);

            viewer = itemView.findViewById(R.id.viewer);

            // Holder setup runs once per view type, so each camera position configures its WebView
            // only once.
            if (viewer instanceof WebView) {
                WebView webView = (WebView) viewer;
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Only a navigation to the exact string popupURL is blocked. Every other
                        // URL loads inside the WebView.
                        return url.equals("popupURL");
                    }
                });
                // The page starts at 180 percent zoom.
                webView.setInitialScale(180);
            }
            else
                ((ImageView) viewer).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
