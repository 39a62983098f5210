package mobi.ixlarel.traffic;

import mobi.ixlarel.library.core.BaseApp;
import mobi.ixlarel.traffic.object.CCTVs;

/**
 * The application: BaseApp's set-up, then the camera list, read once at start.
 */
public class App extends BaseApp {
    public static CCTVs CCTVs;

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes after super.onCreate so BaseApp's set-up is in place before the camera list is
        // read.
        CCTVs = new CCTVs(this);
    }
}
