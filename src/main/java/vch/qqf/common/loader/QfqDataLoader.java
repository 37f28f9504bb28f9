package vch.qqf.common.loader;

/**
 * Hands the app's own data to the common library.
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
