// Stand-in for the AnyThink download-confirm record com.anythink.core.api.ATNetworkConfirmInfo (not served); a type only.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
