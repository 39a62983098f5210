/*
 * A bottom panel that a map page places over its ConstraintLayout to show one camera. The
 * constructor adds the panel hidden and wires the picture tap. expand fills the panel from a CCTV
 * and shows it, and collapse hides it and calls the optional listener. onBackPressed lets the page
 * close the panel before back leaves the page.
 */
package mobi.ixlarel.traffic.control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import mobi.ixlarel.traffic.R;
import mobi.ixlarel.traffic.databinding.CameraSheetBinding;
import mobi.ixlarel.traffic.databinding.ViewerBinding;
import mobi.ixlarel.traffic.object.CCTV;

/**
 * Sheet at the bottom of a map's ConstraintLayout showing one camera: its name, roadway and
 * picture. Hidden until expand; a tap on the picture opens the camera page.
 */
public class CameraSheet {
    public interface OnCollapsed {
        void onCollapsed();
    }

    private final Fragment fragment;
    private final CameraSheetBinding binding;
    private final ViewerBinding viewer;
    private CCTV cctv;
    private OnCollapsed onCollapsed;

    public CameraSheet(Fragment fragment, LayoutInflater inflater, ViewGroup parent) {
        this.fragment = fragment;
        // The parent must be a ConstraintLayout, because these params pin the sheet's bottom to
        // the parent's bottom through a constraint.
        binding = CameraSheetBinding.inflate(inflater, parent, false);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.getRoot().setVisibility(View.GONE);
        parent.addView(binding.getRoot(), params);

        viewer = ViewerBinding.inflate(inflater, binding.content, true);
        viewer.viewer.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // cctv is read at tap time, so the camera page opens with whichever camera expand last
            // set. It is null before the first expand.
            args.putSerializable("ARGS_CCTV", cctv);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_image_item, args);
        });
    }

    public void setOnCollapsed(OnCollapsed onCollapsed) {
        this.onCollapsed = onCollapsed;
    }

    public void expand(CCTV cctv) {
        this.cctv = cctv;
        binding.lblName.setText(cctv.name);
        // Roadways are joined with ", ": the list ["M1", "A3"] shows as "M1, A3".
        binding.lblArea.setText(String.join(", ", cctv.highways));
        cctv.loadImage(fragment.getContext(), viewer.viewer);
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    public void collapse() {
        binding.getRoot().setVisibility(View.GONE);
        // The listener runs on every collapse, including one triggered by back.
        if (onCollapsed != null) onCollapsed.onCollapsed();
    }

    /**
     * Collapses an open sheet and returns true; returns false when it was already hidden.
     */
    public boolean onBackPressed() {
        if (binding.getRoot().getVisibility() != View.VISIBLE) return false;
        collapse();
        return true;
    }
}
