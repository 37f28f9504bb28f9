// Stand-in for the vivo ad SDK error com.vivo.mobilead.model.VivoAdError (not served); used only as a type.
package com.vivo.mobilead.model;

public class VivoAdError {
}
