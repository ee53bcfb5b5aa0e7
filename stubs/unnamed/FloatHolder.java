/*
 * Stand-in (stubs/): the runtime's float state.
 */
package unnamed;

public interface FloatHolder {
    float floatValue();

    void setFloatValue(float value);
}
