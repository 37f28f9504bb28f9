// Stand-in for the Alicom fusion-auth half-way answer com.alicom.fusion.auth.HalfWayVerifyResult (not served).
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean verified);
}
