// Stand-in for the AnyThink splash close record com.anythink.splashad.api.ATSplashAdExtraInfo (not served); a type only.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
