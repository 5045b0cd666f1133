package com.a.c.a;

import com.google.zxing.common.BitMatrix;

/** Adapter onto ZXing's BitMatrix. */
public class b_2 {

	private final BitMatrix matrix;

	public b_2(BitMatrix matrix) {
		this.matrix = matrix;
	}

	/** get(x, y): true where the module is set */
	public boolean a(int x, int y) {
		return matrix.get(x, y);
	}
}
