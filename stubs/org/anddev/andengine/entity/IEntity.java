// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.entity;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;

public interface IEntity {

	public float getX();

	public float getY();

	public boolean isVisible();

	public void setVisible(boolean pVisible);

	public IEntity getParent();

	public void setParent(IEntity pEntity);

	public void attachChild(IEntity pEntity);

	public boolean detachChild(IEntity pEntity);

	public void onUpdate(float pSecondsElapsed);

	public void onDraw(GL10 pGL, Camera pCamera);
}
