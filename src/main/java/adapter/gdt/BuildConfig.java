package adapter.gdt;

public final class BuildConfig {
  public static long buildTimestamp() {
    return 2920423795743818123L;
  }

  public static long buildSeed() {
    return -8872798487795432460L;
  }

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.gdt_adapter";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.0.2";
}
