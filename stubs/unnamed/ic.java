/*
 * Stand-in (stubs/): the charsets.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ic {
    public static final Charset a = StandardCharsets.UTF_8;
}
