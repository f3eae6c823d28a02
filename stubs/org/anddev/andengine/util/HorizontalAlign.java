// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.util;

public enum HorizontalAlign {
	CENTER
}
