package app.net;

import com.google.gson.Gson;

import com.androidnetworking.interfaces.Parser;

import app.gson.GsonResponseConverterFactory;

/**
 * Shared parser factory, built on first request and reused afterwards.
 */
public abstract class GsonHolder {

	private static Parser.Factory parserFactory;

	/**
	 * Creates the Gson-backed parser factory on the first call; later calls return the same instance.
	 */
	public static Parser.Factory getParserFactory() {
		if (parserFactory == null) {
			parserFactory = new GsonResponseConverterFactory(new Gson());
		}
		return parserFactory;
	}
}
