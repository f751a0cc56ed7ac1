// Stand-in for the unpublished com.ai.abc framework: marks the fields that make up an entity's row key.
package com.ai.abc.jpa.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RowKey {
}
