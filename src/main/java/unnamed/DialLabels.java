/*
 * The compass points from north, clockwise.
 */
package unnamed;

import java.util.List;

public final class DialLabels {
    public static final List<String> LABELS = List.of("N", "NE", "E", "SE", "S", "SW", "W", "NW");
}
