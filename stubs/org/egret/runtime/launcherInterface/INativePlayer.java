// Stand-in for the Egret native runtime's player interface org.egret.runtime.launcherInterface.INativePlayer
// (not served): only the JS-to-native message interface that the game bridge implements.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
