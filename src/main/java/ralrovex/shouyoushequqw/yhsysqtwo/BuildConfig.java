package ralrovex.shouyoushequqw.yhsysqtwo;

/**
 * Build-time constants; the compiler inlines static final primitives and strings into their
 * callers.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ralrovex.shouyoushequqw.yhsysqtwo";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "xiaomi";

  public static final int VERSION_CODE = 15;

  public static final String VERSION_NAME = "1.0.26112";

  public static final String BUILD_HASH = "20f718c313e9";

  public static final String GIT_COMMIT_SHORT = "32af9840";
}
