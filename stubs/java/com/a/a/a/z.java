package com.a.a.a;

import com.google.common.base.Splitter;

import java.util.List;

/** Adapter onto Guava's Splitter. */
public class z {

	private final Splitter splitter;

	private z(Splitter splitter) {
		this.splitter = splitter;
	}

	/** Splitter.on(separator) */
	public static z a(String separator) {
		return new z(Splitter.on(separator));
	}

	/** splitToList(sequence) */
	public List<String> a(CharSequence sequence) {
		return splitter.splitToList(sequence);
	}
}
