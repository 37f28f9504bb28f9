package util;

/**
 * Another name of app.util3.SystemUtils.
 */
public class CommonUtils extends app.util3.SystemUtils {
}
