package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not rebuilt here): the client's settings. Only the scan span
 * changes what the stand-in does; the other settings are accepted as they are.
 */
public class LocationClientOption {

	int scanSpan;

	/**
	 * Ignored here; the SDK applies its address, GPS and coordinate settings.
	 */
	public void setAddrType(String addrType) {
	}

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	/** milliseconds between fixes; below 1000 means a single fix */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
