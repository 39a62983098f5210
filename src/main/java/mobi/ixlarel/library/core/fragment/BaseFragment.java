package mobi.ixlarel.library.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import mobi.ixlarel.library.core.BaseActivity;

/**
 * Base of the pages hosted by BaseActivity: routes back presses through onBackPressed and then
 * BaseActivity.doBackPressed, and shows or hides the app bar by layout type.
 */
public class BaseFragment extends Fragment {
    public enum LayoutTypes {
        NORMAL, FULL_SCREEN
    }

    public int statusBarFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    public LayoutTypes layoutType() {
        return LayoutTypes.NORMAL;
    }

    /**
     * Returns true when the page handled back itself.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is the lifecycle owner, so the callback fires only while this page is
        // started and is removed when the page is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When the page does not consume back, the host activity decides and is handed
                // this callback.
                if (!BaseFragment.this.onBackPressed()) {
                    ((BaseActivity) requireActivity()).doBackPressed(this);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a full-screen page shows the app bar again.
        // Without an action bar, nothing changes.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            if (layoutType() == LayoutTypes.FULL_SCREEN) actionBar.hide();
            else actionBar.show();
        }
    }
}
