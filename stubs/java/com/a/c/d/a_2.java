package com.a.c.d;

import com.a.c.b_2;
import com.a.c.f;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** Adapter onto ZXing's QRCodeWriter. */
public class a_2 {

	private final QRCodeWriter writer = new QRCodeWriter();

	/** encode with hints */
	public com.a.c.a.b_2 a(String contents, com.a.c.a_2 format, int width, int height,
			Map<b_2, ?> hints) throws f {
		Map<EncodeHintType, Object> zxingHints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		if (hints != null) {
			for (Map.Entry<b_2, ?> entry : hints.entrySet()) {
				zxingHints.put(EncodeHintType.valueOf(entry.getKey().name()), entry.getValue());
			}
		}
		try {
			return new com.a.c.a.b_2(writer.encode(contents,
					com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height, zxingHints));
		} catch (WriterException e) {
			throw new f(e);
		}
	}
}
