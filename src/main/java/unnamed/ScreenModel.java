/*
 * The tools the home screen lists.
 */
package unnamed;

import java.util.List;

/**
 * Holds the fixed list of home screen tools.
 */
public final class ScreenModel extends ManagedModel {
    /**
     * Ids run 1 to 6, the values ScreenState.open stores; 0 stays free for home.
     */
    public final List<HomeTool> tools = List.of(ComposeUtils.createItem("Counter", 1), ComposeUtils.createItem("Caliper", 2),
            ComposeUtils.createItem("Compass", 3), ComposeUtils.createItem("Metronome", 4),
            ComposeUtils.createItem("Sound level", 5), ComposeUtils.createItem("Licences", 6));
}
