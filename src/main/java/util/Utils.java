package util;

/**
 * Another name of app.util3.SystemUtils.
 */
public class Utils extends app.util3.SystemUtils {
}
