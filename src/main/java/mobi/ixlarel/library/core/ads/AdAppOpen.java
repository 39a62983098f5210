package mobi.ixlarel.library.core.ads;

/**
 * App-open ad state; skip stops the next app-open ad, e.g. when the user comes back from the store.
 */
public class AdAppOpen {
    /**
     * Static, so it holds for the whole process until something resets it.
     */
    public static boolean skip;
}
