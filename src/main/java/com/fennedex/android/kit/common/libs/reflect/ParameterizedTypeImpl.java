/*
 * ParameterizedType built from a raw type, an optional owner and type arguments, such as a List of
 * String, with value equality over those three parts.
 */
package com.fennedex.android.kit.common.libs.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public class ParameterizedTypeImpl implements ParameterizedType {
	public final Type ownerType;
	public final Type rawType;
	public final Type[] actualTypeArguments;

	public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... actualTypeArguments) {
		this.ownerType = ownerType;
		this.rawType = Objects.requireNonNull(rawType);
		// The arguments array is cloned here and in getActualTypeArguments, so callers cannot
		// change it after construction.
		this.actualTypeArguments = actualTypeArguments.clone();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o != null && this.getClass() == o.getClass())) {
			return false;
		} else {
			ParameterizedTypeImpl that = (ParameterizedTypeImpl)o;
			return Objects.equals(this.ownerType, that.ownerType)
					&& Objects.equals(this.rawType, that.rawType)
					&& Arrays.equals(this.actualTypeArguments, that.actualTypeArguments);
		}
	}

	@Override
	public Type[] getActualTypeArguments() {
		return this.actualTypeArguments.clone();
	}

	@Override
	public Type getOwnerType() {
		return this.ownerType;
	}

	@Override
	public Type getRawType() {
		return this.rawType;
	}

	@Override
	public int hashCode() {
		// Combines the same three parts that equals compares, so equal instances get equal hashes.
		return Objects.hash(this.ownerType, this.rawType, Arrays.hashCode(this.actualTypeArguments));
	}
}
