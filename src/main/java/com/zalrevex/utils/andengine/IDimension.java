/*
 * Maps an integer id to an integer dimension value.
 */
package com.zalrevex.utils.andengine;

public interface IDimension {
	int getValue(int id);
}
