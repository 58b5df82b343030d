/*
 * A string-keyed map in which keys that classInfo resolves to a declared field read and write that
 * field on this object, while every other key lives in the backing map. get, put, setField and
 * remove share one lookup: ask classInfo for field info, and only when there is none fall back to
 * the map, lowering the key with Locale.US if classInfo.a is set. The IGNORE_CASE flag becomes the
 * boolean handed to e_2.b. entrySet returns a new view on each call, and its iterator yields field
 * entries before map entries.
 */
package id;

import util.AbTestHelper;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GenericData extends AbstractMap implements Cloneable {

    /**
     * Built once in the constructor from the runtime class, so each subclass gets its own value.
     * It also takes part in equals and hashCode.
     */
    public final e_2 classInfo;
    public Map<String, Object> map = new id.a_2<>();

    public enum Flags {
        IGNORE_CASE
    }

    public GenericData() {
        this(EnumSet.noneOf(Flags.class));
    }

    public GenericData(EnumSet<Flags> enumSet) {
        this.classInfo = e_2.b(getClass(), enumSet.contains(Flags.IGNORE_CASE));
    }

    public GenericData copy() {
        // super.clone copies field references, so cast.map would otherwise be the very same map
        // object as this.map. It is reassigned from f_2.a after f_2.b has run on both objects.
        try {
            GenericData cast = (GenericData) super.clone();
            f_2.b(this, cast);
            cast.map = f_2.a(this.map);
            return cast;
        } catch (CloneNotSupportedException e) {
            // GenericData implements Cloneable, so Object.clone does not throw here. The checked
            // exception is only rewrapped to satisfy the compiler.
            throw new IllegalStateException(e);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<String, Object>> entrySet() {
        return new EntrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof GenericData)) {
            return false;
        }
        GenericData genericData = (GenericData) obj;
        // AbstractMap.equals walks entrySet, so field-backed entries are compared as well as map
        // entries, and classInfo must also match.
        return super.equals(genericData) && Objects.equals(this.classInfo, genericData.classInfo);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        String lowerCase;
        // A non-string key can match neither a field nor a map key, so the result is null.
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        e_2 classInfo = this.classInfo;
        h_2 fieldInfo = classInfo.a(str);
        // A field-backed key is read from the field through h_2.a and never from the map.
        if (fieldInfo != null) {
            return h_2.a(fieldInfo.b, this);
        }
        // When classInfo.a is set, "Name" and "NAME" both reach the map entry "name". The fixed
        // locale keeps this lowering independent of the default locale.
        if (classInfo.a) {
            lowerCase = str.toLowerCase(Locale.US);
        } else {
            lowerCase = str;
        }
        return this.map.get(lowerCase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.classInfo);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        String lowerCase;
        // Unlike get and remove, a non-string key throws ClassCastException here.
        String str = (String) obj;
        e_2 classInfo = this.classInfo;
        h_2 fieldInfo = classInfo.a(str);
        if (fieldInfo != null) {
            // The old field value is read before fieldInfo.e writes the new one, so the return
            // value still follows Map.put by giving back the previous value.
            Object oldValue = h_2.a(fieldInfo.b, this);
            fieldInfo.e(this, obj2);
            return oldValue;
        }
        if (classInfo.a) {
            lowerCase = str.toLowerCase(Locale.US);
        } else {
            lowerCase = str;
        }
        return this.map.put(lowerCase, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        // Goes through setField rather than put, so no old values are read back. A non-string key
        // throws ClassCastException at the cast.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            setField((String) entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        String lowerCase;
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        e_2 classInfo = this.classInfo;
        // A declared field cannot be removed through the map view, so a field key throws instead
        // of touching the field or the map.
        if (classInfo.a(str) != null) {
            throw new UnsupportedOperationException();
        }
        if (classInfo.a) {
            lowerCase = str.toLowerCase(Locale.US);
        } else {
            lowerCase = str;
        }
        return this.map.remove(lowerCase);
    }

    public void setField(String str, Object obj) {
        String lowerCase;
        e_2 classInfo = this.classInfo;
        h_2 fieldInfo = classInfo.a(str);
        if (fieldInfo != null) {
            fieldInfo.e(this, obj);
            return;
        }
        if (classInfo.a) {
            lowerCase = str.toLowerCase(Locale.US);
        } else {
            lowerCase = str;
        }
        this.map.put(lowerCase, obj);
    }

    @Override // java.util.AbstractMap
    public String toString() {
        StringBuilder sb = new StringBuilder("GenericData{classInfo=");
        // AbstractMap.toString lists entries through entrySet, so field-backed entries appear in
        // the text too.
        sb.append(this.classInfo.c_3);
        sb.append(", ");
        return AbTestHelper.join(sb, super.toString(), "}");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    // Entries of the declared fields followed by the entries of the backing map.
    public final class EntrySet extends AbstractSet<Map.Entry<String, Object>> {

        /**
         * Each EntrySet builds its own field view over this object and passes classInfo.a to it.
         */
        public final g_2.c combinedView = new g_2(GenericData.this, GenericData.this.classInfo.a).new c();

        public EntrySet() {
        }

        @Override
        public final void clear() {
            GenericData.this.map.clear();
            this.combinedView.clear();
        }

        @Override
        public final Iterator<Map.Entry<String, Object>> iterator() {
            return new EntryIterator(this.combinedView);
        }

        @Override
        public final int size() {
            // Adds the field view's count to the map's count, so the size covers both sources the
            // iterator walks.
            int size = GenericData.this.map.size();
            return this.combinedView.size() + size;
        }
    }

    // Walks the declared field entries first, then switches to the backing map.
    public final class EntryIterator implements Iterator<Map.Entry<String, Object>> {
        public final g_2.b_2 headEntries;
        public boolean inMapPhase;
        public final Iterator<Map.Entry<String, Object>> tailIterator;

        public EntryIterator(g_2.c fieldEntries) {
            this.headEntries = fieldEntries.this$0.new b_2();
            this.tailIterator = GenericData.this.map.entrySet().iterator();
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            if (this.headEntries.hasNext() || this.tailIterator.hasNext()) {
                return true;
            }
            return false;
        }

        @Override // java.util.Iterator
        public final Map.Entry<String, Object> next() {
            Map.Entry<String, Object> next;
            // inMapPhase flips once, the first time the field iterator runs dry. With no field
            // entries, the first call goes straight to the map iterator.
            if (!this.inMapPhase) {
                g_2.b_2 fieldIterator = this.headEntries;
                if (fieldIterator.hasNext()) {
                    next = (Map.Entry<String, Object>) fieldIterator.next();
                } else {
                    this.inMapPhase = true;
                    next = this.tailIterator.next();
                }
            } else {
                next = this.tailIterator.next();
            }
            return next;
        }

        @Override // java.util.Iterator
        public final void remove() {
            if (this.inMapPhase) {
                this.tailIterator.remove();
            }
            this.headEntries.remove();
        }
    }
}
