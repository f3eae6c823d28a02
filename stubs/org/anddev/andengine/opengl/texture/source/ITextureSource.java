// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.texture.source;

public interface ITextureSource {

	public int getWidth();

	public int getHeight();
}
