/*
 * Creates a StringBuilder preloaded with the string; null appends "null".
 */
package com.eltetor.internal;

public final class StringBuilderUtil {
	
	public static StringBuilder newStringBuilder(String str) {
		return new StringBuilder().append(str);
	}

}
