// Stand-in for io.realm (RealmResults): the live results of a query: every read sees the records
// the Realm holds now; deleteAllFromRealm/deleteFirstFromRealm remove matching records (inside a
// transaction).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions;

    RealmResults(Realm realm, Class<E> clazz, List<String[]> conditions) {
        this.realm = realm;
        this.clazz = clazz;
        this.conditions = conditions;
    }

    private List<E> rows() {
        return realm.select(clazz, conditions);
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean deleteAllFromRealm() {
        List<E> rows = rows();
        realm.delete(clazz, rows);
        return !rows.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            return false;
        }
        realm.delete(clazz, rows.subList(0, 1));
        return true;
    }
}
