// Stand-in for AndroidEventBus' EventBus: register/unregister, post(event[, tag]) and sticky events, dispatched by tag and parameter type through reflection.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefaultBus;

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final List<StickyEvent> mStickyEvents = new CopyOnWriteArrayList<>();
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        if (sDefaultBus == null) {
            synchronized (EventBus.class) {
                if (sDefaultBus == null) sDefaultBus = new EventBus();
            }
        }
        return sDefaultBus;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        synchronized (this) {
            for (Subscription s : findSubscriptions(subscriber)) {
                if (!mSubscriptions.contains(s)) mSubscriptions.add(s);
            }
        }
    }

    /** Registers, then hands the subscriber every sticky event that its methods take. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        for (StickyEvent sticky : mStickyEvents) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber && s.accepts(sticky.event, sticky.tag)) deliver(s, sticky.event);
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) return;
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.subscriber == subscriber) mSubscriptions.remove(s);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        String t = tag == null ? DEFAULT_TAG : tag;
        for (Subscription s : mSubscriptions) {
            if (s.accepts(event, t)) deliver(s, event);
        }
    }

    public void postSticky(Object event) {
        postSticky(event, DEFAULT_TAG);
    }

    public void postSticky(Object event, String tag) {
        if (event == null) return;
        String t = tag == null ? DEFAULT_TAG : tag;
        mStickyEvents.add(new StickyEvent(event, t));
        post(event, t);
    }

    public void removeStickyEvent(Class<?> eventType) {
        removeStickyEvent(eventType, DEFAULT_TAG);
    }

    public void removeStickyEvent(Class<?> eventType, String tag) {
        String t = tag == null ? DEFAULT_TAG : tag;
        Class<?> type = box(eventType);
        for (StickyEvent sticky : mStickyEvents) {
            if (sticky.tag.equals(t) && type.isInstance(sticky.event)) mStickyEvents.remove(sticky);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST_THREAD:
                s.invoke(event);
                break;
            case ASYNC:
                mAsyncExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        s.invoke(event);
                    }
                });
                break;
            case MAIN:
            default:
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mSubscriptions.contains(s)) s.invoke(event);
                    }
                });
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) mMainHandler = new Handler(Looper.getMainLooper());
        return mMainHandler;
    }

    private static List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        Class<?> clazz = subscriber.getClass();
        while (clazz != null && !isSystemClass(clazz.getName())) {
            for (Method method : clazz.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || Modifier.isStatic(method.getModifiers())) continue;
                method.setAccessible(true);
                Subscription s = new Subscription(subscriber, method, annotation.tag(), annotation.mode());
                if (!found.contains(s)) found.add(s);
            }
            clazz = clazz.getSuperclass();
        }
        return found;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class StickyEvent {
        final Object event;
        final String tag;

        StickyEvent(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;
        final Class<?> paramType;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.paramType = box(method.getParameterTypes()[0]);
        }

        boolean accepts(Object event, String postTag) {
            return tag.equals(postTag) && paramType.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Subscription)) return false;
            Subscription other = (Subscription) o;
            return other.subscriber == subscriber && other.method.getName().equals(method.getName())
                    && other.paramType == paramType && other.tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(subscriber) * 31 + method.getName().hashCode();
        }
    }
}
