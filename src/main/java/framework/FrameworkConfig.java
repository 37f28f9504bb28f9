/*
 * Compile-time build constants: two identical package-name strings, the older one deprecated, a
 * numeric version code, release build type with debug off, and empty strings.
 */
package framework;

public final class FrameworkConfig {
    public static final String PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";
    public static final String VERSION_NAME = "";
    public static final int VERSION_CODE = 50004300;
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_VALUE = "";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.hms.framework.network.frameworkcompat";
}
