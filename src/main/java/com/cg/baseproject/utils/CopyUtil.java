package com.cg.baseproject.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class CopyUtil {

    /**
     * New objects of the target class, each with the values of the same-named fields of one source object.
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
                                || !to.getType().isAssignableFrom(from.getType())) {
                            continue;
                        }
                        from.setAccessible(true);
                        to.setAccessible(true);
                        to.set(copy, from.get(item));
                    }
                }
                list.add(copy);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot copy to " + target.getName(), e);
        }
        return list;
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
