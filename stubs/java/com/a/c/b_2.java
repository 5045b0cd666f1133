package com.a.c;

/** Adapter for ZXing's EncodeHintType; constants map by name. */
public enum b_2 {
	CHARACTER_SET
}
