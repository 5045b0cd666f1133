/*
 * Only a city is held; the SDK's location also carries coordinates.
 */
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not rebuilt here): one location fix as delivered by the
 * {@link LocationClient} stand-in.
 */
public class BDLocation {

	private final String city;

	public BDLocation(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}
}
