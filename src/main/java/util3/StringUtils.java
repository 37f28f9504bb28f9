package util3;

/**
 * Another name of app.util3.SystemUtils.
 */
public class StringUtils extends app.util3.SystemUtils {
}
