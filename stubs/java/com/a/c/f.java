package com.a.c;

/** Adapter for ZXing's WriterException (checked). */
public class f extends Exception {

	public f(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
