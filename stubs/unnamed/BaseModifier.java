/*
 * Stand-in (stubs/): the empty modifier.
 */
package unnamed;

import java.util.List;

public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    @Override
    public List<UiModifier> items() {
        return List.of();
    }
}
