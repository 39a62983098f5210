/*
 * Checks the Intro activity by starting it with a list of empty pages and reading its view
 * binding. The start helper puts the fragments in an intent under Intro.EXTRA_FRAGMENTS and runs
 * the activity up to resumed. The tests then check three things: how many page dots are shown,
 * which dot is green and which are light grey, and whether Done appears on the last page. They
 * also check that Done writes the launch-intro preference and finishes the activity, while Back
 * does not.
 */
package mobi.ixlarel.library.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The intro screen, started by a caller with its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * An empty fragment that is also Serializable, so that a list of them can travel as one intent
     * extra.
     */
    public static class Page extends Fragment implements Serializable {
    }

    private static Intro start(int pages) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < pages; i++) fragments.add(new Page());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Intro.class);
        intent.putExtra(Intro.EXTRA_FRAGMENTS, fragments);
        return Robolectric.buildActivity(Intro.class, intent).setup().get();
    }

    @Test
    public void twoPagesShowTwoDotsAndDoneOnTheLastPageEndsTheIntro() {
        Intro intro = start(2);
        assertEquals(View.VISIBLE, intro.binding.dot1.getVisibility());
        // With two pages, dot1 is shown and dot2 is gone, so the number of visible dots follows
        // the page count.
        assertEquals(View.GONE, intro.binding.dot2.getVisibility());
        assertEquals(Color.GREEN, intro.binding.dot0.getCurrentTextColor());
        assertFalse(intro.binding.btnDone.getVisibility() == View.VISIBLE);

        // Page 1 is the last of two pages, so moving there must turn its dot green, grey the first
        // one and show Done.
        intro.binding.viewPager.setCurrentItem(1);
        assertEquals(Color.GREEN, intro.binding.dot1.getCurrentTextColor());
        assertEquals(Color.LTGRAY, intro.binding.dot0.getCurrentTextColor());
        assertEquals(View.VISIBLE, intro.binding.btnDone.getVisibility());

        intro.binding.btnDone.performClick();
        // The default passed here is true, so the assertion only holds if Done stored false under
        // the launch-intro key.
        assertFalse(BaseApp.PREF.getBoolean(intro.getString(R.string.pref_key_launch_intro), true));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aSinglePageShowsDoneAndBackIsIgnored() {
        Intro intro = start(1);
        // Back must not finish the intro; Done is the way out, and with a single page it is shown
        // from the start.
        intro.onBackPressed();
        assertFalse(intro.isFinishing());

        assertEquals(View.VISIBLE, intro.binding.btnDone.getVisibility());
        intro.binding.btnDone.performClick();
        assertTrue(intro.isFinishing());
    }
}
