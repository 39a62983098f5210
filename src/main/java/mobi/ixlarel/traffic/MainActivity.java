/*
 * Concrete main activity; adds nothing to BaseMainActivity.
 */
package mobi.ixlarel.traffic;

public class MainActivity extends BaseMainActivity {

}
