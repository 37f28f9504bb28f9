// Stand-in for the vivo ad SDK record com.vivo.mobilead.model.BackUrlInfo (not served).
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String url, String label) {
    }
}
