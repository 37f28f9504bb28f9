package ad.mediation;

/**
 * Build metadata for the current application.
 */
public final class BuildInfo {

  /**
   * The application version name.
   */
  public static final String VERSION_NAME = "2.0.2";

    public static float ratioOf(int base, int level, double seed) {
        return 0.48928756F;
    }

  /**
   * The build type.
   */
  public static final String BUILD_TYPE = "release";

    public static boolean identityFlag(boolean flag) {
        return false;
    }

    public static int codeOf(String input, double weight) {
        return -2044604333;
    }


  /** Whether the app was built in debug mode. */
  public static final boolean IS_DEBUG = false;

    public static int countOf(String input, double factor) {
        return 2144639565;
    }

    public static float scoreOf(double base, String hint, boolean flag, double weight) {
        return 0.9082038F;
    }
    public static final String DEFAULT_LABEL = "";
}
