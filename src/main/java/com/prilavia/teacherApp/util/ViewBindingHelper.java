/*
 * Finds a ViewBinding class among the generic type arguments declared by a class and its
 * superclasses, then calls that class's static inflate reflectively. The lookup runs anew on every
 * inflate call.
 */
package com.prilavia.teacherApp.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding named as a type argument of clazz's generic superclasses or interfaces (e.g. the
 * ItemXxxBinding of "class C : Creator&lt;ItemXxxBinding, E&gt;") through its static inflate.
 * Returns null when clazz names no binding type.
 */
public class ViewBindingHelper<VB extends ViewBinding> {

    private final Class<?> clazz;

    public ViewBindingHelper(Class<?> clazz) {
        this.clazz = clazz;
    }

    public VB inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("unchecked")
    public VB inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Class<?> bindingClass = bindingClass();
        if (bindingClass == null) return null;
        try {
            // A null receiver is passed because inflate is static; the cast to VB is unchecked, so
            // a mismatched binding type fails only where the result is used.
            return (VB) bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, attachToParent);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwrapping rethrows the error raised inside inflate itself rather than the
            // reflection wrapper.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private Class<?> bindingClass() {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type[] interfaces = c.getGenericInterfaces();
            Type[] types = new Type[interfaces.length + 1];
            // The superclass is checked before the interfaces, and the first binding found wins.
            types[0] = c.getGenericSuperclass();
            System.arraycopy(interfaces, 0, types, 1, interfaces.length);
            for (Type type : types) {
                if (!(type instanceof ParameterizedType)) continue;
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // A type variable such as VB is not a Class and is skipped, so the search
                    // climbs to a superclass where it is bound.
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }
}
