package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not rebuilt here): one location fix as delivered by the
 * {@link LocationClient} stand-in.
 */
public class BDLocation {

	/** the location type the stand-in reports: a network fix */
	public static final int TypeNetWorkLocation = 161;

	private final String city;
	private final int locType;

	public BDLocation(String city, int locType) {
		this.city = city;
		this.locType = locType;
	}

	public String getCity() {
		return city;
	}

	public int getLocType() {
		return locType;
	}
}
