// Stand-in for the AnyThink error com.anythink.core.api.AdError (not served); the stand-in ads never fail.
package com.anythink.core.api;

public class AdError {
    public String getCode() {
        return null;
    }

    public String getFullErrorInfo() {
        return null;
    }
}
