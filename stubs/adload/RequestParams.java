// Stand-in for the vivo ad SDK request, named adload.RequestParams by its callers (ads/adapter/SplashAd,
// RewardVideoAd); not served. The stand-in ads serve a placeholder whatever is asked.
package adload;

import com.vivo.mobilead.model.BackUrlInfo;

public class RequestParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setFetchTimeout(int millis) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public Builder setDisplayMode(int mode) {
            return this;
        }

        public RequestParams build() {
            return new RequestParams();
        }
    }
}
