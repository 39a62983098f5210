/*
 * Shows an onboarding pager over the fragments passed in EXTRA_FRAGMENTS. A row of dot indicators
 * highlights the current page, and a done button appears on the last page. Pressing done stores
 * pref_key_launch_intro as false and finishes the activity. Back is overridden to do nothing, so
 * done is the way out. The inner Adapter serves pages straight from the fragments list.
 */
package mobi.ixlarel.library.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlarel.library.core.databinding.IntroBinding;

public class Intro extends AppCompatActivity {
    public static final String EXTRA_FRAGMENTS = "EXTRA_FRAGMENTS";

    IntroBinding binding;
    protected List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the initial empty list, so the starting intent must carry a serializable list
        // of fragments.
        fragments = (List<Fragment>) getIntent().getSerializableExtra(EXTRA_FRAGMENTS);

        // Draw behind translucent status and navigation bars
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        binding = IntroBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The spacer takes the system status_bar_height so content starts below the translucent
        // status bar. If the platform has no such dimen, the layout's own height stays.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, statusBarHeight);
            binding.statusBarSpace.setLayoutParams(params);
        }

        // Five dots, dot0 to dot4, exist, and only the first fragments.size() stay visible; e.g.
        // three pages show dot0 to dot2.
        for (int i = 0; i < 5; i++) {
            findViewById(getResources().getIdentifier("dot" + i, "id", getPackageName())).setVisibility(
                    i < fragments.size() ? View.VISIBLE : View.GONE);
        }
        binding.dot0.setTextColor(Color.GREEN);

        // A single page is also the last one, so done shows from the start.
        if (fragments.size() == 1) {
            binding.btnDone.setVisibility(View.VISIBLE);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Turns every page's dot gray, then colours the selected one green. Done is
                // visible only at index size minus one, e.g. position 2 of 3 pages.
                for (int i = 0; i < fragments.size(); i++) {
                    ((TextView) findViewById(getResources().getIdentifier("dot" + i, "id", getPackageName()))).setTextColor(Color.LTGRAY);
                }
                ((TextView) findViewById(getResources().getIdentifier("dot" + position, "id", getPackageName()))).setTextColor(Color.GREEN);

                binding.btnDone.setVisibility(position == fragments.size() - 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.viewPager.setAdapter(new Adapter(getSupportFragmentManager()));

        binding.btnDone.setOnClickListener(v -> {
            BaseApp.PREF.edit().putBoolean(getString(R.string.pref_key_launch_intro), false).apply();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
    }

    public class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the caller's own fragment instances, which FragmentPagerAdapter attaches to
            // the support fragment manager when first shown.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
