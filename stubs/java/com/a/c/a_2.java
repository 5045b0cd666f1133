package com.a.c;

/** Adapter for ZXing's BarcodeFormat; constants map by name. */
public enum a_2 {
	QR_CODE
}
