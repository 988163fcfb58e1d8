package app.net2;

import com.google.gson.Gson;

import app.gson.GsonResponseConverterFactory;

/**
 * Shared parser factory, built on first request and reused afterwards.
 */
public abstract class GsonHolder {

	private static j.b_2.a_2 service;

	/**
	 * Creates the Gson-backed converter on the first call; later calls return the same instance.
	 */
	public static j.b_2.a_2 getService() {
		if (service == null) {
			service = new GsonResponseConverterFactory(new Gson());
		}
		return service;
	}
}
