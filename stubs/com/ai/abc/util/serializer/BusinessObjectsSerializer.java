// Stand-in for the unpublished com.ai.abc framework: turns business objects into JSON and back through Gson.
package com.ai.abc.util.serializer;

import com.google.gson.Gson;

public class BusinessObjectsSerializer {
	private static final Gson GSON = new Gson();

	public static String serialize(Object object) {
		return GSON.toJson(object);
	}

	public static Object deserialize(String json, Class<?> type) {
		return GSON.fromJson(json, type);
	}
}
