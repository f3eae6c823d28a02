// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The surface fills its view; the engine stretches touches from the view's size to the camera's. */
public class FillResolutionPolicy {
}
