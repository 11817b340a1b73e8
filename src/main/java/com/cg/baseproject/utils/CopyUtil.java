package com.cg.baseproject.utils;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class CopyUtil {

    /**
     * New objects of the target class, each with the values of the same-named fields of one source object
     * (a primitive and its boxed type count as the same; a null stays out of a primitive).
     */
    public static <T> List<T> copyList(List<?> source, Class<T> target) {
        List<T> list = new ArrayList<>();
        if (source == null) {
            return list;
        }
        try {
            for (Object item : source) {
                T copy = target.getDeclaredConstructor().newInstance();
                for (Class<?> c = target; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field to : c.getDeclaredFields()) {
                        Field from = item == null ? null : findField(item.getClass(), to.getName());
                        if (from == null || Modifier.isStatic(to.getModifiers()) || Modifier.isFinal(to.getModifiers())
                                || !wrap(to.getType()).isAssignableFrom(wrap(from.getType()))) {
                            continue;
                        }
                        from.setAccessible(true);
                        to.setAccessible(true);
                        Object value = from.get(item);
                        if (value != null || !to.getType().isPrimitive()) {
                            to.set(copy, value);
                        }
                    }
                }
                list.add(copy);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot copy to " + target.getName(), e);
        }
        return list;
    }

    /** The boxed type of a primitive (an Integer field copies into an int one and back). */
    private static Class<?> wrap(Class<?> type) {
        return MethodType.methodType(type).wrap().returnType();
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                return Modifier.isStatic(field.getModifiers()) ? null : field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
