/*
 * Stand-in (stubs/): the runtime's change-flag bits: three bits a parameter slot, after the force bit.
 */
package unnamed;

public final class ChangedFlags {
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }
}
