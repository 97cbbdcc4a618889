package app.flow;

/**
 * A value that can be read and replaced.
 */
public interface MutableState<T> {
    T getValue();

    void setValue(T t);
}
