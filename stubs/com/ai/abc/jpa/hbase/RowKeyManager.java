// Stand-in for the unpublished com.ai.abc framework: joins an entity's @RowKey fields into its row key.
package com.ai.abc.jpa.hbase;

import com.ai.abc.jpa.annotations.RowKey;

import java.lang.reflect.Field;
import java.util.StringJoiner;

public class RowKeyManager {

	public static String getRowKey(Object entity) {
		StringJoiner rowKey = new StringJoiner("|");
		for (Field field : entity.getClass().getDeclaredFields()) {
			if (field.isAnnotationPresent(RowKey.class)) {
				field.setAccessible(true);
				Object value;
				try {
					value = field.get(entity);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				if (value == null) {
					break;
				}
				rowKey.add(value.toString());
			}
		}
		return rowKey.toString();
	}
}
