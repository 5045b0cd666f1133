package com.baidu.location;

/** Stand-in for the Baidu location SDK (not rebuilt here): the client's settings. */
public class LocationClientOption {

	String addrType;
	boolean openGps;
	String coorType;
	int scanSpan;

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	/** milliseconds between fixes; below 1000 means a single fix */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public int getScanSpan() {
		return scanSpan;
	}
}
