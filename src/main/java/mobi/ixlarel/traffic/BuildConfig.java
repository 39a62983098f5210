package mobi.ixlarel.traffic;

/** A class to describe the build configuration of active buildVariant. */
public final class BuildConfig {

  /** A final class member to indicate if the build type is "debug". */
  public static final boolean DEBUG = false;

  /** A final class member with the applicationId of the app. */
  public static final String APPLICATION_ID = "mobi.ixlarel.torontovisualtraffic";

  /** A final class member indicating the build-type of the app. */
  public static final String BUILD_TYPE = "release";

  /** A final class member indicating the product-flavor of the app. */
  public static final String FLAVOR = "toronto";

  /** A final class member indicating the versionName of the app. */
  public static final String VERSION_NAME = "21.0.1";

  /** A final class member indicating the versionCode of the app. */
  public static final int VERSION_CODE = 210;
}
