/*
 * Stand-in (stubs/): a class reference.
 */
package unnamed;

public final class ClassRef {
    public Class javaClass;

    public String getSimpleName() {
        return javaClass.getSimpleName();
    }
}
