/*
 * Wires click listeners by reflection. For each method declared on the activity's own class that
 * carries onClickAno, it builds a dynamic View.OnClickListener proxy whose calls run that method
 * on the activity, then attaches the proxy to every view whose id is listed in the annotation's
 * int array. injectEvent reads value() straight from the annotation. injectEvent22 finds the same
 * annotation by scanning and calls value through reflection; both then do the same listener
 * wiring. Ids are resolved with findViewById, so the views must already exist when either method
 * runs.
 */
package com.prilavia.teacherApp.module_me;

import android.app.Activity;
import android.view.View;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class InjectUtils {

    /**
     * Stores a target and a method, and forwards any proxied call to that stored method on the
     * target with the same arguments, whichever interface method was called.
     */
    static class ListenerInvocationHandler<T> implements InvocationHandler{

        private T target;
        private Method method;

        public ListenerInvocationHandler(T target, Method method) {
            this.target = target;
            this.method = method;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // The proxy's own method parameter is ignored; only the stored this.method is invoked.
            return this.method.invoke(target, args);
        }
    }

    public static void injectEvent(Activity activity) {
        // getDeclaredMethods returns methods declared on the activity's concrete class, private
        // ones included, but not inherited ones.
        Method[] methods = activity.getClass().getDeclaredMethods();  //获取字节码中的所有方法

        for (Method method : methods) {
            Annotation[] annotations =   method.getAnnotations();
            for (Annotation annotation : annotations) {
                annotation.annotationType();
                System.out.println(1212);
            }

            if(method.isAnnotationPresent(onClickAno.class)){
                onClickAno annotation = method.getAnnotation(onClickAno.class);  //这个方法上的注解

                try {
                    int[] values = annotation.value();  //获取注解中指定的value属性

                    // Annotated handlers may be private; without this call, invoke would throw
                    // IllegalAccessException, which the catch below would print.
                    method.setAccessible(true);

                    //创建一个接口的代理对象
                    //activity中, 真实干活的一个方法
                    Object listener = Proxy.newProxyInstance(View.OnClickListener.class.getClassLoader(),
                            new Class[]{ View.OnClickListener.class }, new InvocationHandler() {
                                @Override
                                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                                    return method.invoke(activity, args ); //直接让activity中指定的方法, 获取执行
                                }
                            });

                    for (int id : values) {
                        View view = activity.findViewById(id);

                        //通过反射获取view的字节码中的setOnClickListener方法
                        Method setListenerMethod = view.getClass().getMethod("setOnClickListener", View.OnClickListener.class);

                        //通过反射执行setOnClickListener方法
                        setListenerMethod.invoke(view, listener);
                    }

                } catch (Exception e) {
                    // Failures are only printed, so the loop still goes on to wire the later
                    // annotated methods.
                    e.printStackTrace();
                }

            }
        }

    }

    public static void injectEvent22(Activity activity) {
        Method[] methods = activity.getClass().getDeclaredMethods();  //获取字节码中的所有方法

        for (Method method : methods) {
            Annotation[] annotations =   method.getAnnotations();
            for (Annotation annotation : annotations) {
                Class<? extends Annotation> type = annotation.annotationType();

                // Comparing with == works because an annotation type has a single Class object
                // within its class loader.
                if(type == onClickAno.class){
                    try {
                        // Calling value reflectively gives the same int array that
                        // annotation.value() returns in injectEvent.
                        Method valueMethod = type.getDeclaredMethod("value"); //注解中的value方法
                        int[] values = (int[]) valueMethod.invoke(annotation);    //invoke(annotation)注解的实例

                        method.setAccessible(true);

                        //创建一个接口的代理对象
                        //activity中, 真实干活的一个方法
                        Object listener = Proxy.newProxyInstance(View.OnClickListener.class.getClassLoader(),
                                new Class[]{ View.OnClickListener.class }, new InvocationHandler() {
                                    @Override
                                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                                        return method.invoke(activity, args ); //直接让activity中指定的方法, 获取执行
                                    }
                                });

                        // Same wiring as injectEvent; a failure here ends the wiring for this
                        // annotation only.
                        for (int id : values) {
                            View view = activity.findViewById(id);

                            //通过反射获取view的字节码中的setOnClickListener方法
                            Method setListenerMethod = view.getClass().getMethod("setOnClickListener", View.OnClickListener.class);

                            //通过反射执行setOnClickListener方法
                            setListenerMethod.invoke(view, listener);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }


        }

    }
}
