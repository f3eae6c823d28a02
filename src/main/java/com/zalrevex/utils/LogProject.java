/*
 * Wraps Android's Log and Debug calls under one tag, with three switches: isLog gates debug, info
 * and memory output, hasErrorLog gates error and warning output, and isDebug gates method tracing
 * and makes criticalError throw instead of warn. The stack helpers read the current thread's stack
 * and print each frame through the private d(StackTraceElement) formatter.
 */
package com.zalrevex.utils;

import android.os.Debug;
import android.util.Log;

public class LogProject {
	public boolean isLog = true;
	public boolean hasErrorLog = true;
	public boolean isDebug = true;
	public String logName;
	
	/**
	 * logName is the tag given to every Log call and the trace name given to startMethodTracing.
	 */
	public LogProject(String logName, boolean isLog, boolean hasErrorLog, boolean isDebug) {
		this.logName = logName;
		this.isLog = isLog;
		this.hasErrorLog = hasErrorLog;
		this.isDebug = isDebug;
	}
	
	public LogProject(String logName) {
		this(logName, true, true, true);
	}
	
	public void st() {
		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		d(INFO_STACK_TRACE);
		// Frames before index 4 are skipped, and the rest are logged from innermost to outermost.
		for (int i = 4; i < st.length; i++) {
			d(st[i]);
		}
	}
	
	public void st(String string, Object ... args) {
		d(string, args);
		st();
	}
	
	public void logMethod() {
		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		d(INFO_METHOD);
		if (st.length > 2) {
			d(st[3]);
		}
	}
	
	public void d(String msg) {
		if (isLog) {
			Log.d(logName, msg);	
		}
	}

	private void d(StackTraceElement element) {
		d("  "+ element.getClassName() +"."+ element.getMethodName() +
				"("+ element.getFileName() +":"+ element.getLineNumber() +")");
	}

	/**
	 * Formatting happens only when isLog is set, so a disabled logger skips the String.format
	 * cost.
	 */
	public void d(String msg, Object ... args) {
		if (isLog) {
			d(String.format(msg, args));	
		}
	}
	
	public void i(String msg, Object ... args) {
		if (isLog) {
			i(String.format(msg, args));
		}
	}
	
	
	public void e(Exception e) {
		if (hasErrorLog) {
			Log.e(logName, "Exception!!!!!!!!!!", e);	
		}		
	}
	
	public void e(String message, Throwable e) {
		if (hasErrorLog) {
			Log.e(logName, message, e);	
		}		
	}
	
	public void e(String message) {
		if (hasErrorLog) {
			Log.e(logName, message);	
		}		
	}	
	
	/**
	 * Warnings are gated by hasErrorLog, not isLog.
	 */
	public void w(String msg, Object ... args) {
		if (hasErrorLog) {
			Log.w(logName, String.format(msg, args));	
		}		
	}
	
	public void i(String msg) {
		if (isLog) {
			Log.i(logName, msg);	
		}
	}
	
	public void memory() {
		if (isLog) {
			Log.d(logName,"$$$$ Free Memory    : " + Runtime.getRuntime().freeMemory() + " $$$");
			Log.d(logName, "$$$$ Total Memory   : " + Runtime.getRuntime().totalMemory() + " $$$");
			Log.d(logName, "$$$$ Max Memory     : " + Runtime.getRuntime().maxMemory() + " $$$");
		}
	}
	
	/**
	 * Logs the three memory figures at debug level, then the message at info level, and writes
	 * nothing when isLog is false.
	 */
	public void m(String msg) {
		if (isLog) {
			memory();
			i(msg);
		}
	}	

	private static final String INFO_METHOD = "--[Call method]--";
	private static final String INFO_STACK_TRACE = "--[Stack Trace]--";

	/**
	 * With isDebug set, the formatted message is thrown as an Error, which ends the caller unless
	 * it is caught. Otherwise it is logged as a warning, which is still dropped when hasErrorLog
	 * is false.
	 */
	public void criticalError(String string, Object ... args) {
		if (isDebug) {
			throw new Error(String.format(string, args));
		} else {
			w(string, args);
		}
	}
	
	public void startTracing() {
		if (isDebug) {
			Debug.startMethodTracing(logName);	
		}		
	}	

	public void stopTracing() {
		if (isDebug) {
			Debug.stopMethodTracing();	
		}		
	}	
}
