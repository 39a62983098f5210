/*
 * Concrete messaging class; adds nothing to BaseMessaging.
 */
package mobi.ixlarel.traffic;

import mobi.ixlarel.library.core.BaseMessaging;

public class Messaging extends BaseMessaging {

}
