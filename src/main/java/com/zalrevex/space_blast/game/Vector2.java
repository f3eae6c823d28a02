package com.zalrevex.space_blast.game;

/**
 * Direction of the flying bird, in meters.
 */
public class Vector2 {
	private float x;
	private float y;

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean isZero() {
		return x == 0 && y == 0;
	}

	/**
	 * Bounce off a side wall.
	 */
	public void invertX() {
		x = -x;
	}
}
