// Stand-in for the Baidu content-unit request com.baidu.mobads.sdk.api.CPUWebAdRequestParam (not served):
// the stand-in view shows a placeholder whatever is asked.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
