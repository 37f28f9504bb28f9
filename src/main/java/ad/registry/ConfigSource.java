package ad.registry;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * Where the registry fetches the function, withdraw and A/B test configurations.
 */
public interface ConfigSource extends QfqConfigInterfaceLoader {
}
