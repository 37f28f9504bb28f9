// Stand-in for the Noah ad base com.noah.api.NoahAd (not served); there is no auction to tell.
package com.noah.api;

public class NoahAd {
    public void sendWinNotification(int price) {
    }
}
