// Stand-in for io.realm (RealmQuery): a query over one record class of a Realm, narrowed by
// equalTo; findAll gives the live results.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkOpen();
        Realm.field(clazz, fieldName);
        // The value is later compared with the field's value through equals, so a field that is
        // not a String never matches. Realm throws for equalTo(String, String) on a field of
        // another type.
        conditions.add(new String[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, new ArrayList<>(conditions));
    }
}
