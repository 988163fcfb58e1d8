/*
 * Describes List of the given element class as a runtime Type, for APIs that need a generic list
 * type.
 */
package app.widget.list;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ListParameterizedType implements ParameterizedType {
	private Class elementType;

	public ListParameterizedType(Class elementType) {
		this.elementType = elementType;
	}

	@Override
	public Type[] getActualTypeArguments() {
		return new Type[] { elementType };
	}

	@Override
	public Type getOwnerType() {
		// Null because List is a top-level type with no enclosing owner.
		return null;
	}

	@Override
	public Type getRawType() {
		return List.class;
	}
}
