/*
 * Looks up and calls static methods by name through reflection, choosing an overload by comparing
 * argument types with each declared parameter type. invokeStatic takes a type for each argument
 * from its runtime class or from a TypedArg. It passes the types to findMethod, which searches the
 * class and then its superclasses, and it invokes the first match with the unwrapped values. Boxed
 * and primitive types count as interchangeable through wrapperToPrimitive, but no widening is
 * done.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于反射执行对象的方法
 */
public class ReflectUtil {

    /**
     * 保存参数类型
     */
    public static class TypedArg<T> {
        /**
         * Used for overload matching in place of the value's runtime class, e.g. to give a null
         * value a type so it can pick between overloads.
         */
        public Class<? extends T> type;
        public T value;
    }

    /**
     * 基本类型与包装类型映射
     */
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<>();
    static {
        wrapperToPrimitive.put(Boolean.class, boolean.class);
        wrapperToPrimitive.put(Byte.class, byte.class);
        wrapperToPrimitive.put(Character.class, char.class);
        wrapperToPrimitive.put(Short.class, short.class);
        wrapperToPrimitive.put(Integer.class, int.class);
        wrapperToPrimitive.put(Float.class, float.class);
        wrapperToPrimitive.put(Long.class, long.class);
        wrapperToPrimitive.put(Double.class, double.class);
        wrapperToPrimitive.put(boolean.class, boolean.class);
        wrapperToPrimitive.put(byte.class, byte.class);
        wrapperToPrimitive.put(char.class, char.class);
        wrapperToPrimitive.put(short.class, short.class);
        wrapperToPrimitive.put(int.class, int.class);
        wrapperToPrimitive.put(float.class, float.class);
        wrapperToPrimitive.put(long.class, long.class);
        wrapperToPrimitive.put(double.class, double.class);
    }

    /**
     * Returns the first declared method, in getDeclaredMethods order, whose name matches and whose
     * parameters accept types. If there is none, it retries on the superclass and throws
     * NoSuchMethodException past Object. The result is made accessible, so private methods can be
     * called.
     */
    public static Method findMethod(Class<?> clazz, String name, Class...types) throws NoSuchMethodException {
        final Method[] methods = clazz.getDeclaredMethods();
        if (name == null) { throw new NullPointerException("Method name must not be null."); }
        Method method = null;

        int index, size;
        for (size = methods.length, index = 0; index < size; index++) {
            method = methods[index];
            if (method.getName().equals(name)) {
                // 获取参数类型
                Class[] parameterTypes = method.getParameterTypes();
                // 判断参数类型是否一致
                boolean match = false;
                if (parameterTypes == null) {
                    match = (types == null || types.length == 0);
                } else {
                    if (types == null) {
                        match = parameterTypes.length == 0;
                    } else {
                        if (parameterTypes.length == types.length) {
                            match = true;
                            for (int i = 0; i < parameterTypes.length; i++) {
                                // A null argument has no type and fits any parameter but a primitive.
                                if(types[i] == null ? parameterTypes[i].isPrimitive() : !parameterTypes[i].isAssignableFrom(types[i])) {
                                    if (!(wrapperToPrimitive.containsKey(parameterTypes[i]) && wrapperToPrimitive.get(parameterTypes[i]).equals(wrapperToPrimitive.get(types[i])))) {
                                        match = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (match) break;
            }
            // Reset so that a method examined but not matched is not returned once the loop ends.
            method = null;
        }
        if (method == null) {
            if ((clazz = clazz.getSuperclass()) == null) throw new NoSuchMethodException();
            return findMethod(clazz, name, types);
        }
        method.setAccessible(true);
        return method;
    }

    /**
     * 执行类静态方法
     * @param clazz 类
     * @param name 方法名称
     * @param args 参数，多个参数使用TypedArg指定参数类型
     */
    public static void invokeStatic(Class<?> clazz, String name, Object...args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 获取参数类型
        Class[] types = null;
        // With no arguments, types stays null, which findMethod accepts only for a zero-parameter
        // method.
        if (args != null && args.length > 0) {
            types = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                Object object = args[i];
                if (object != null && object instanceof TypedArg) {
                    types[i] = ((TypedArg) object).type;
                } else {
                    types[i] = (object == null ? null : object.getClass());
                }
            }
        }
        Method method = findMethod(clazz, name, types);
        // 获取参数值
        Object[] arguments = null;
        if (args != null && args.length > 0) {
            arguments = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Object object = args[i];
                if (object != null && object instanceof TypedArg) {
                    arguments[i] = ((TypedArg) object).value;
                } else {
                    arguments[i] = object;
                }
            }
        }
        // 反射调用方法，对于静态方法，下面的第1个参数为null
        method.invoke(null, arguments);
    }

    /**
     * Resolves the class by name and calls invokeStatic. Every Exception is swallowed, including a
     * missing class or method or one thrown by the target, so failure is silent.
     */
    public static void invokeStaticByName(String clazz, String name, Object...args) {
        try {
            invokeStatic(Class.forName(clazz), name, args);
        } catch (Exception ignored) {}
    }
}
