package app.net2;

import com.google.gson.Gson;

import app.gson.GsonResponseConverterFactory;
import request.converter.JsonService;

/**
 * Shared JsonService, built on first request and reused afterwards.
 */
public abstract class GsonHolder {

	private static JsonService service;

	/**
	 * Creates the Gson-backed converter on the first call; later calls return the same instance.
	 */
	public static JsonService getService() {
		if (service == null) {
			service = new GsonResponseConverterFactory(new Gson());
		}
		return service;
	}
}
