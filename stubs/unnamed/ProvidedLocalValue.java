/*
 * Stand-in (stubs/): a value provided for a composition local; canOverride false keeps an outer value.
 */
package unnamed;

public class ProvidedLocalValue {
    public ProvidableLocal local;
    public Object value;
    public boolean canOverride;
}
