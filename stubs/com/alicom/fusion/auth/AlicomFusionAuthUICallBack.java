// Stand-in for the Alicom fusion-auth UI hooks com.alicom.fusion.auth.AlicomFusionAuthUICallBack (not served); a type only.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
