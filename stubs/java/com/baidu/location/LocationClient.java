/*
 * Locations here carry only a city read from a System property, not a position measured on the
 * device as with the SDK client.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK (not rebuilt here). While started it delivers, on the main
 * looper, a location whose city is the System property "location.city" (default "北京市"), first
 * at once and then every scan span (a scan span below 1000 ms means a single fix).
 */
public class LocationClient {

	/** the setting that names the city of every delivered location */
	public static final String CITY_PROPERTY = "location.city";
	public static final String DEFAULT_CITY = "北京市";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable fix = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			BDLocation location = new BDLocation(System.getProperty(CITY_PROPERTY, DEFAULT_CITY));
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(location);
			}
			if (started && option.scanSpan >= 1000) {
				handler.postDelayed(this, option.scanSpan);
			}
		}
	};

	/**
	 * The context is ignored in this stub; the SDK client uses it.
	 */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option != null ? option : new LocationClientOption();
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(fix);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(fix);
	}

	/**
	 * Asks for a fix now (the pending one is moved to now).
	 *
	 * @return 0 if a fix is on its way, 1 if the client is not started
	 */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		handler.removeCallbacks(fix);
		handler.post(fix);
		return 0;
	}
}
