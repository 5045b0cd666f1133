package com.a.a.a;

import com.google.common.base.Joiner;

/** Adapter onto Guava's Joiner. */
public class v {

	private final Joiner joiner;

	private v(Joiner joiner) {
		this.joiner = joiner;
	}

	/** Joiner.on(separator) */
	public static v a(String separator) {
		return new v(Joiner.on(separator));
	}

	/** skipNulls() */
	public v a() {
		return new v(joiner.skipNulls());
	}

	/** join(parts) */
	public String a(Iterable<?> parts) {
		return joiner.join(parts);
	}
}
