// Stand-in for the Noah image record com.noah.common.Image (not served); the placeholder ad has none.
package com.noah.common;

public class Image {
    public String getUrl() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
