// Stand-in for the unpublished com.ai.abc framework: names the table that an entity is stored in.
package com.ai.abc.jpa.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EDDLEntityTarget {
	String tableName();
}
