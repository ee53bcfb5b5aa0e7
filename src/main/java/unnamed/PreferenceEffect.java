/*
 * A preference effect: writes the float (kind 14) or boolean (kind 15) state under its key now and whenever it changes, until cancelled.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * invoke receives the effect job, keeps it, and hands over to invokeSuspend.
 */
public final class PreferenceEffect extends ContinuationBase implements SuspendBlock {
    public final byte kind;
    public final StateSource state;
    public final SharedPreferences preferences;
    public final String key;
    EffectJob job;

    public PreferenceEffect(Object state, SharedPreferences preferences, String key, ContinuationRef completion, byte kind) {
        super(completion);
        // state is cast here, so a value that is not a StateSource fails at construction.
        this.state = (StateSource) state;
        this.preferences = preferences;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, ContinuationRef completion) {
        job = (EffectJob) scope;
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The value is read when each write runs.
        Runnable write = () -> {
            Object value = state.getValue();
            // Kind 14 writes a float. Any other kind writes a boolean. A value of the other type
            // throws ClassCastException at the cast.
            if (kind == 14) preferences.edit().putFloat(key, (Float) value).apply();
            else preferences.edit().putBoolean(key, (Boolean) value).apply();
        };
        job.follow(state, write);
        // Returning SUSPENDED keeps the block from completing, so writes go on until the job is
        // cancelled.
        return SUSPENDED;
    }
}
