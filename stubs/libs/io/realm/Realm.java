// Stand-in for io.realm (Realm): a store of records kept in memory per Realm name (the default one
// here) for the life of the process: where() queries, copyToRealm() adds a copy inside
// executeTransaction() (rolled back if the transaction throws), copyFromRealm() gives detached
// copies. The served Realm needs its bytecode transformer and native libraries, which no build or
// JVM here has.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static final String DEFAULT_NAME = "default.realm";
    private static final Map<String, Store> STORES = new HashMap<>();

    /** The records of one Realm name, shared by its instances, and the thread writing to it. */
    private static class Store {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        Thread writer;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private final Store shared;
    private final Map<Class<?>, List<Object>> store;
    private boolean closed;

    private Realm(Store shared) {
        this.shared = shared;
        this.store = shared.tables;
    }

    /**
     * This stub needs no Realm.init call or configuration. Realm throws here if Realm.init has not
     * been called first.
     */
    public static Realm getDefaultInstance() {
        synchronized (STORES) {
            Store store = STORES.get(DEFAULT_NAME);
            if (store == null) {
                store = new Store();
                STORES.put(DEFAULT_NAME, store);
            }
            return new Realm(store);
        }
    }

    /**
     * Only closing is checked here. Realm also throws when an instance is used from a thread other
     * than the one that opened it.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (shared.writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        synchronized (store) {
            Map<Class<?>, List<Object>> snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            if (shared.writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            shared.writer = Thread.currentThread();
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.clear();
                store.putAll(snapshot);
                throw e;
            } finally {
                shared.writer = null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object, ImportFlag... flags) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        // The stored copy itself is returned, so setters on it change the stored record even
        // outside a transaction. No primary key is checked for duplicates either. Realm throws in
        // both cases.
        E copy = (E) copyOf(object);
        synchronized (store) {
            List<Object> rows = store.get(object.getClass());
            if (rows == null) {
                rows = new ArrayList<>();
                store.put(object.getClass(), rows);
            }
            rows.add(copy);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (realmObjects != null) {
            for (E object : realmObjects) {
                // Any object is copied here. Realm throws for objects it does not manage.
                copies.add((E) copyOf(object));
            }
        }
        return copies;
    }

    public void removeAllChangeListeners() {
        // No listeners are kept here, so nothing is removed.
        checkOpen();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> select(Class<E> clazz, List<String[]> conditions) {
        checkOpen();
        List<E> result = new ArrayList<>();
        synchronized (store) {
            List<Object> rows = store.get(clazz);
            if (rows == null) {
                return result;
            }
            for (Object row : rows) {
                boolean match = true;
                for (String[] c : conditions) {
                    if (!Objects.equals(read(row, c[0]), c[1])) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    result.add((E) row);
                }
            }
        }
        return result;
    }

    void delete(Class<?> clazz, List<?> rows) {
        checkInTransaction();
        synchronized (store) {
            List<Object> stored = store.get(clazz);
            if (stored == null) {
                return;
            }
            for (Object row : new ArrayList<>(rows)) {
                for (int i = 0; i < stored.size(); i++) {
                    if (stored.get(i) == row) {
                        stored.remove(i);
                        break;
                    }
                }
            }
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Object read(Object row, String name) {
        try {
            return field(row.getClass(), name).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object copyOf(Object source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> c = source.getClass(); c != null && c != RealmObject.class && c != Object.class;
                 c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    f.set(copy, f.get(source));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + source.getClass().getName(), e);
        }
    }
}
