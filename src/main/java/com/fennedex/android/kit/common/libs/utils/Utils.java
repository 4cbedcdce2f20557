/*
 * Closes streams and turns reflection Type objects into the Class or Type of a generic argument.
 * getClass and getType branch on the kind of Type. For a ParameterizedType they pick the argument
 * at the given index through getGenericClass or getGenericType. For a TypeVariable they recurse on
 * its first bound with index 0, and any other Type is returned or cast as it is. getType(Class,
 * Class, int) walks the superclass chain, recording which argument fills each type variable, to
 * resolve what a subclass supplies to a generic base class.
 */
package com.fennedex.android.kit.common.libs.utils;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * 关闭IO流和泛型转换
 */
public class Utils {
    
    /**
     * 关闭IO流
     *
     * @param closeable IO流
     */
    public static void close(Closeable closeable) {
        // close swallows the IOException raised by closeThrowException; both do nothing for null.
        if (closeable != null) {
            try {
                closeThrowException(closeable);
            } catch (IOException ignored) {
            }
        }
    }
    
    /**
     * 关闭IO流
     *
     * @param closeable IO流
     * @throws IOException IOException
     */
    public static void closeThrowException(Closeable closeable) throws IOException {
        if (closeable != null) {
            closeable.close();
        }
    }
    
    /**
     * Type转为Class
     *
     * @param type      type
     * @param typeIndex 泛型的下标
     * @return type是泛型类，获取typeIndex对应的泛型的Class；否则直接强转
     */
    public static Class<?> getClass(Type type, int typeIndex) {
        // Example: for List<String> and index 0 the result is String.class. A type variable T
        // extends Number resolves through its first bound to Number.class; an unbounded variable
        // resolves to Object.class.
        if (type instanceof ParameterizedType) { // 是泛型类
            return getGenericClass((ParameterizedType) type, typeIndex);
        } else {
            if (type instanceof TypeVariable) {
                return getClass(((TypeVariable<?>) type).getBounds()[0], 0);
            } else {
                // Here type must already be a Class, otherwise the cast throws ClassCastException.
                return (Class<?>) type;
            }
        }
    }
    
    /**
     * 获取泛型的Class
     *
     * @param parameterizedType parameterizedType
     * @param typeIndex         泛型的下标
     * @return 泛型的Class
     */
    public static Class<?> getGenericClass(ParameterizedType parameterizedType, int typeIndex) {
        // typeIndex must be within the argument count, or the array access throws
        // ArrayIndexOutOfBoundsException. Example: for Map<String, List<Integer>> and index 1, the
        // argument List<Integer> is reduced to its raw type List.class.
        Type type = parameterizedType.getActualTypeArguments()[typeIndex];
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            // For a generic array argument the component type is returned, not the array class,
            // and the cast needs that component to be a Class.
            return (Class<?>) ((GenericArrayType) type).getGenericComponentType();
        } else if (type instanceof TypeVariable) {
            Type bound = ((TypeVariable<?>) type).getBounds()[0];
            // A type variable argument is reduced through its first bound: a parameterized bound
            // such as Comparable<T> gives Comparable.class, and any other bound is handled by
            // getClass.
            return bound instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) bound).getRawType() : getClass(bound, 0);
        } else {
            return (Class<?>) type;
        }
    }
    
    /**
     * 获取泛型的Type
     *
     * @param parameterizedType parameterizedType
     * @param typeIndex         泛型的下标
     * @return 获取泛型的Type
     */
    public static Type getGenericType(ParameterizedType parameterizedType, int typeIndex) {
        // Same reduction as getGenericClass, but the result is returned as a Type, so the final
        // case needs no cast.
        Type type = parameterizedType.getActualTypeArguments()[typeIndex];
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            return ((GenericArrayType) type).getGenericComponentType();
        } else {
            if (type instanceof TypeVariable) {
                Type bound = ((TypeVariable<?>) type).getBounds()[0];
                return bound instanceof ParameterizedType ? ((ParameterizedType) bound).getRawType() : getClass(bound, 0);
            } else {
                return type;
            }
        }
    }
    
    /**
     * Unlike getType, a ParameterizedType yields its argument untouched: for List<Map<String,
     * Integer>> and index 0 it returns the ParameterizedType Map<String, Integer>. Only a type
     * variable is reduced, through getType on its first bound.
     */
    public static Type getParameterizedType(Type type, int typeIndex) {
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[typeIndex];
        } else {
            if (type instanceof TypeVariable) {
                return getType(((TypeVariable<?>) type).getBounds()[0], 0);
            } else {
                return type;
            }
        }
    }
    
    /**
     * 获取type，如果type是泛型类返回泛型的Type，否则直接类型直接经过转换
     *
     * @param type      Type
     * @param typeIndex 泛型下标
     * @return 获取type，如果type是泛型类返回泛型的Type，否则直接类型直接经过转换
     */
    public static Type getType(Type type, int typeIndex) {
        // Delegates to getGenericType, so a parameterized argument comes back as its raw type,
        // without its own arguments.
        if (type instanceof ParameterizedType) {
            return getGenericType((ParameterizedType) type, typeIndex);
        } else {
            if (type instanceof TypeVariable) {
                return getType(((TypeVariable<?>) type).getBounds()[0], 0);
            } else {
                return type;
            }
        }
    }
    
    /**
     * 解析 泛型类 的 类型变量
     *
     * @param subClass  子类
     * @param baseClass 基类
     * @param index     泛型对应坐标
     * @return 泛型的Type
     */
    public static Type getType(Class<?> subClass, Class<?> baseClass, int index) {
        // Maps each type variable met on the way up to the argument its subclass supplied; later
        // levels can look earlier variables up here.
        Map<Type, Type> genericArguments = new HashMap<>();
        // baseClass must be a strict superclass: subClass itself is never compared, only the
        // superclasses reached from it.
        while (subClass != Object.class) { // 逐级向基类查找类型变量
            Type superClass = subClass.getGenericSuperclass();
            if (superClass instanceof ParameterizedType) {
                ParameterizedType type = (ParameterizedType) superClass;
                // The raw superclass becomes the current class, so its type parameters line up one
                // to one with the arguments just read.
                subClass = (Class<?>) type.getRawType();
                // 记录子类中的当前父类类型变量
                TypeVariable<?>[] typeVariables = subClass.getTypeParameters();
                Type[] typeArguments = type.getActualTypeArguments();
                for (int i = 0; i < typeVariables.length; i++) {
                    genericArguments.put(typeVariables[i], typeArguments[i]);
                }
                // 遍历子类类型变量到了某一个父类
                if (subClass == baseClass) {
                    // Example: with A extends B<String> and B<T> extends Base<T>, starting from A
                    // the map first gets B's T mapped to String. At Base the argument is B's T,
                    // which the loop below replaces with String.
                    Type resultType = typeArguments[index];
                    // 遍历变量引用，直到找到具体类型
                    while (resultType instanceof TypeVariable) {
                        TypeVariable<?> tv = (TypeVariable<?>) resultType;
                        if (genericArguments.containsKey(tv)) {
                            resultType = genericArguments.get(tv);
                        } else {
                            // A variable with no recorded argument is returned as is, still a
                            // TypeVariable.
                            break; // fallback 避免死循环
                        }
                    }
                    return resultType;
                }
            } else if (superClass instanceof Class<?>) {
                // A superclass extended without type arguments is stepped over, with nothing
                // recorded for it.
                subClass = (Class<?>) superClass;
            } else {
                // Reached when getGenericSuperclass returns neither kind, e.g. null for an
                // interface; the method then throws below.
                break;
            }
        }
        // Thrown when Object or an interface is reached before baseClass is matched, including
        // when baseClass is extended without type arguments.
        throw new IllegalStateException("无法解析 " + baseClass + " 的泛型类型。请确保 " + subClass + " 直接或间接继承时指定了具体类型。");
    }
}
