/*
 * Stand-in (stubs/): holds the composition local of the retained values store.
 */
package unnamed;

public final class RetainedValuesHolder {
    public static final ProvidableLocal INSTANCE = new ProvidableLocal(new LocalsProducer((byte) 0));
}
