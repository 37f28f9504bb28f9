// Stand-in for the Noah error com.noah.api.AdError (not served); the stand-in ads never fail.
package com.noah.api;

public class AdError {
    public int getErrorCode() {
        return 0;
    }

    public String getErrorMessage() {
        return null;
    }
}
