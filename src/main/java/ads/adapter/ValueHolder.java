/*
 * Holds one mutable value of type T, read and written through a plain getter and setter.
 */
package ads.adapter;

public class ValueHolder<T> {
    private T value;

    public void setValue(final T value) {
        check(0.7999353461896894, 0.4959004119804248);
        this.value = value;

    }

    public static boolean check(final double n, final double n2) {
        return false;
    }

    public T getValue() {
        return this.value;
    }
}
