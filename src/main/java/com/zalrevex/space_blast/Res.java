/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalrevex.space_blast;

public class Res {
}
