/*
 * Mutable box around a single object, created empty or with an initial value.
 */
package ads;

final public class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public ObjectHolder() {
    }
}
