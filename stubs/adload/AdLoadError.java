// Stand-in for the vivo ad SDK error, named adload.AdLoadError by its callers (ads/adapter/SplashAd, RewardVideoAd);
// not served. The stand-in ads never fail.
package adload;

public class AdLoadError {
    public int getCode() {
        return 0;
    }

    public String getMessage() {
        return null;
    }
}
