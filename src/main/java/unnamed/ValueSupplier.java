/*
 * Resolves each request to the holder's current value, ignoring the request context.
 */
package unnamed;

/**
 * Реализация {@link Resolver},
 * возвращающая значение,
 * полученное из {@link ValueHolder}.
 */
public final class ValueSupplier implements Resolver {
    public ValueHolder source;

    @Override
    public final Object resolve(RequestContext context) {
        // The holder is read on every call; an unassigned source throws NullPointerException.
        return source.getValue();
    }
}
