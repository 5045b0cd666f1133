package com.a.c;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

/** Adapter onto ZXing's MultiFormatWriter. */
public class c_2 {

	private final MultiFormatWriter writer = new MultiFormatWriter();

	/** encode */
	public com.a.c.a.b_2 a(String contents, a_2 format, int width, int height) throws f {
		try {
			return new com.a.c.a.b_2(writer.encode(contents, com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height));
		} catch (WriterException e) {
			throw new f(e);
		}
	}
}
