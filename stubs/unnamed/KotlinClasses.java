/*
 * Stand-in (stubs/): class references.
 */
package unnamed;

public final class KotlinClasses {
    public static ClassRef classOf(Class type) {
        ClassRef ref = new ClassRef();
        ref.javaClass = type;
        return ref;
    }
}
