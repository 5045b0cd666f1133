package com.a.b;

import com.a.b.a.c;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * Adapter onto Gson: a field annotated {@code @c(a = "x")} is read and written as JSON name x,
 * every other field by its own name.
 */
public class j {

	private final Gson gson = new GsonBuilder()
			.setFieldNamingStrategy(new FieldNamingStrategy() {
				@Override
				public String translateName(Field field) {
					c name = field.getAnnotation(c.class);
					return name != null ? name.a() : field.getName();
				}
			}).create();

	/** fromJson */
	public <T> T a(String json, Class<T> type) {
		return gson.fromJson(json, type);
	}

	/** toJson */
	public String a(Object object) {
		return gson.toJson(object);
	}
}
