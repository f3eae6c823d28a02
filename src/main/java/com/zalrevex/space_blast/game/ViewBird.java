/*
 * Operations on a bird's view: move it to x,y, remove it, and attach an IParentGame.
 */
package com.zalrevex.space_blast.game;

public interface ViewBird {

	void setPosXY(float x, float y);
	void remove();
	void setParentGame(IParentGame parentGame);
}
