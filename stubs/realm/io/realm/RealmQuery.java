/*
 * Stand-in for Realm's io.realm.RealmQuery: not the real library. Conditions are tested by reading
 * the model objects' fields by reflection; a dotted name ("artist.id") follows links, and through a
 * RealmList matches when any element does. Conditions are joined by AND, and or() starts an
 * alternative, AND binding tighter than OR.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Keeps the conditions as groups joined by AND, the groups joined by OR, and tests them in memory
 * against the list the supplier returns each time the query runs. Realm runs queries natively
 * instead. Because the list is fetched again on each run, a RealmResults made from this query sees
 * later changes to the store.
 */
public class RealmQuery<E> {

    final RealmStore store;
    private final Realm realm;
    private final Supplier<List<E>> source;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(RealmStore store, Realm realm, Supplier<List<E>> source) {
        this.store = store;
        this.realm = realm;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> sameValue(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> sameValue(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> sameValue(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        return add(fieldName, v -> v instanceof String && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> or() {
        if (alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new IllegalStateException("Missing left-hand side of OR");
        }
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        checkValid();
        return new RealmResults<>(this, realm);
    }

    public E findFirst() {
        checkValid();
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    /** A copy sorted by another field, for RealmResults.sort(). */
    RealmQuery<E> sorted(String fieldName, Sort order) {
        RealmQuery<E> copy = new RealmQuery<>(store, realm, source);
        copy.alternatives.clear();
        copy.alternatives.addAll(alternatives);
        return copy.sort(fieldName, order);
    }

    void checkValid() {
        if (realm != null) {
            realm.checkIfValid();
        }
    }

    List<E> evaluate() {
        List<E> matches = new ArrayList<>();
        for (E object : source.get()) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        if (sortField != null) {
            Comparator<E> comparator = (a, b) -> compareValues(single(a, sortField), single(b, sortField));
            Collections.sort(matches, sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        return matches;
    }

    private boolean matches(Object object) {
        for (List<Predicate<Object>> conditions : alternatives) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        alternatives.get(alternatives.size() - 1).add(object -> {
            for (Object value : values(object, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    /** The values a field path leads to from one object: one, or one per list element passed. */
    static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                RealmStore.ModelInfo info = RealmStore.ModelInfo.of(o.getClass());
                Object value = info.get(info.field(name), o);
                if (value instanceof RealmList) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        if (current.isEmpty()) {
            current.add(null);
        }
        return current;
    }

    private static Object single(Object object, String path) {
        return values(object, path).get(0);
    }

    static boolean sameValue(Object stored, Object value, Case casing) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Float || stored instanceof Double || value instanceof Float || value instanceof Double) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        if (stored instanceof String && value instanceof String) {
            return fold((String) stored, casing).equals(fold((String) value, casing));
        }
        return stored.equals(value);
    }

    private static String fold(String value, Case casing) {
        // INSENSITIVE lowercases any Unicode text here, so letters outside Latin-1 also match
        // case-insensitively, unlike Realm, whose case-insensitive matching covers only Latin-1
        // characters.
        return casing == Case.INSENSITIVE ? value.toLowerCase(Locale.ROOT) : value;
    }

    /** Realm's order: nulls first, then numbers, booleans, strings and dates by value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot sort on a field of type " + a.getClass().getSimpleName());
    }

    private static boolean isIntegral(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }
}
