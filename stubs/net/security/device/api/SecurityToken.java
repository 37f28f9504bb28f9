// Stand-in for the Aliyun device-risk token net.security.device.api.SecurityToken (not served); a type only,
// since the stand-in never issues a token.
package net.security.device.api;

public class SecurityToken {
}
