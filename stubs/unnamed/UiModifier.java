/*
 * Stand-in (stubs/): the UI toolkit's modifier: an element, or a chain of elements joined with then.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UiModifier {
    List<UiModifier> chain;

    public UiModifier then(UiModifier other) {
        UiModifier joined = new UiModifier();
        joined.chain = new ArrayList<>(items());
        joined.chain.addAll(other.items());
        return joined;
    }

    /** The elements in order, outermost first. */
    public List<UiModifier> items() {
        return chain != null ? chain : List.of(this);
    }
}
