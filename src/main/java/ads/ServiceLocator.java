package ads;

import ad.registry.AnalyticsClient;
import ads.adapter.AccountManager;
import ads.adapter.ActivityLauncher;
import ads.adapter.AdFactoryAdapter;
import ads2.ActivityHelper;
import ads2.AdFactory;
import ads2.UserSession;
import app.risk.RiskChecker;
import app.risk.RiskReporter;

/**
 * The implementations AdManager2 hands out: ad factory, user session, risk checker, analytics and
 * page launcher, one instance each.
 */
public class ServiceLocator {

    private static final AdFactory adFactory = new AdFactoryAdapter();
    private static final UserSession statService = new AccountManager();
    private static final ActivityHelper configService = new ActivityLauncher();
    private static RiskChecker accountService;

    public static AdFactory getAdFactory() {
        return adFactory;
    }

    public static UserSession getStatService() {
        return statService;
    }

    public static synchronized RiskChecker getAccountService() {
        if (accountService == null) {
            accountService = new RiskReporter();
        }
        return accountService;
    }

    public static AnalyticsClient getAdService() {
        return ad.registry.ServiceLocator.getAnalyticsClient();
    }

    public static ActivityHelper getConfigService() {
        return configService;
    }
}
