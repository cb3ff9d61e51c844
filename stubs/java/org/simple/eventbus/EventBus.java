// Stand-in for AndroidEventBus (org.simple.eventbus), not served by Maven Central: the members the app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers a posted event, on the main thread, to each registered method whose tag matches and
 * whose parameter accepts the event.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> mSubscribers = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, final String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mMainHandler.post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> subscribers;
        synchronized (this) {
            subscribers = new ArrayList<>(mSubscribers);
        }
        for (Object subscriber : subscribers) {
            for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || !annotation.tag().equals(tag) || method.getParameterTypes().length != 1
                            || !accepts(method.getParameterTypes()[0], event)) {
                        continue;
                    }
                    try {
                        method.setAccessible(true);
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // An exception thrown by a subscriber is rethrown here and stops delivery
                        // to the rest, unlike AndroidEventBus, which prints the stack trace and
                        // carries on.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }

    private static boolean accepts(Class<?> parameter, Object event) {
        if (event == null) {
            return !parameter.isPrimitive();
        }
        if (parameter.isPrimitive()) {
            return (parameter == int.class && event instanceof Integer) || (parameter == boolean.class && event instanceof Boolean)
                    || (parameter == long.class && event instanceof Long) || (parameter == double.class && event instanceof Double);
        }
        return parameter.isInstance(event);
    }
}
