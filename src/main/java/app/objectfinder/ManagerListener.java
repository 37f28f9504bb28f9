/*
 * A single callback that receives a FinderTarget and answers with a boolean.
 */
package app.objectfinder;

import finder.FinderTarget;

public interface ManagerListener {
    boolean onManagerReady(FinderTarget glideManager);
}
