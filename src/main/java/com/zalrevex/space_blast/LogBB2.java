/*
 * Provides one static logging facade: a single LogProject built when the class loads, from the
 * constant flags below, with each static method passing its arguments straight to it.
 */
package com.zalrevex.space_blast;

import com.zalrevex.utils.LogProject;

public class LogBB2 {
	/**
	 * The name passed to LogProject as the first constructor argument.
	 */
	public static final String	LOG_NAME = "-[Bubble Bird 2.0]-";
	/**
	 * These flags are compile-time constants, all false here, and are copied into the code that
	 * reads them, so changing one needs a rebuild.
	 */
	public static final boolean	IS_DEBUG = false;
	public static final boolean	IS_ERROR_LOG = false;
	public static final boolean	IS_COLOR_DEBUG = false;
	public static final boolean	IS_LOG = false;

	/**
	 * Created once when LogBB2 is first used; getLog returns this same instance, so every caller
	 * shares its state.
	 */
	private static final LogProject log = new LogProject(
			LOG_NAME, IS_DEBUG, IS_ERROR_LOG, IS_COLOR_DEBUG);
	public static LogProject getLog() {
		return log;
	}
	public static void st() {
		log.st();
	}
	/**
	 * The varargs arrive as an array and are passed on as the same array.
	 */
	public static void st(String message, Object...parms) {
		log.st(message, parms);
	}
	public static void logMethod() {
		log.logMethod();
	}
	public static void d(String message) {
		log.d(message);
	}
	public static void d(String message, Object...parms) {
		log.d(message, parms);
	}
	public static void i(String message, Object...parms) {
		log.i(message, parms);
	}
	public static void e(Exception ex) {
		log.e(ex);
	}
	public static void i(String message) {
		log.i(message);
	}
	public static void memory() {
		log.memory();
	}
	public static void m(String message) {
		log.m(message);
	}
	public static void criticalError(String message, Object...parms) {
		log.criticalError(message, parms);
	}
	public static void w(String message, Object...parms) {
		log.w(message, parms);
	}
	/**
	 * Differs from e(Exception) in taking a message and accepting any Throwable.
	 */
	public static void e(String message, Throwable e) {
		log.e(message, e);
	}
	public static void e(String message) {
		log.e(message);
	}
}
