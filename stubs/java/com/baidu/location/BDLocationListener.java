package com.baidu.location;

/** Stand-in for the Baidu location SDK (not rebuilt here): receives the locations of a {@link LocationClient}. */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
