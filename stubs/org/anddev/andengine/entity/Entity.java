// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.UpdateHandlerList;

/**
 * Position, visibility, scale, rotation, children and update handlers. An update runs the
 * entity's own handlers, then its children's updates. The draw methods draw nothing.
 */
public class Entity implements IEntity {

	protected ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	protected boolean mChildrenVisible = true;
	private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
	private IEntity mParent;
	private float mX;
	private float mY;
	private boolean mVisible = true;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		mParent = pEntity;
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		final boolean removed = mChildren.remove(pEntity);
		if (removed) {
			pEntity.setParent(null);
		}
		return removed;
	}

	public void detachChildren() {
		for (final IEntity child : mChildren) {
			child.setParent(null);
		}
		mChildren.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		mUpdateHandlers.onUpdate(pSecondsElapsed);
		// by index, so that an update may attach or detach children
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void onDraw(final GL10 pGL, final Camera pCamera) {
	}

	protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
	}

	protected void doDraw(final GL10 pGL, final Camera pCamera) {
	}

	/**
	 * Empty here, while AndEngine applies position, rotation and scale to the GL matrix.
	 */
	protected void onApplyTransformations(final GL10 pGL) {
	}
}
