// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.vertex;

/** Only a parameter type of the sprite constructors; nothing is drawn. */
public class RectangleVertexBuffer {
}
