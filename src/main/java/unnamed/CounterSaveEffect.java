/*
 * The counter's effect (kind 12): writes the count to "tally.count" now and whenever it changes, until cancelled.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * invoke receives the effect job, keeps it, and hands over to invokeSuspend.
 */
public final class CounterSaveEffect extends ContinuationBase implements SuspendBlock {
    public final byte kind;
    public final IntState count;
    public final SharedPreferences preferences;
    EffectJob job;

    public CounterSaveEffect(IntState count, SharedPreferences preferences, ContinuationRef completion, byte kind) {
        super(completion);
        this.count = count;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, ContinuationRef completion) {
        // The job has to be stored before invokeSuspend runs, because invokeSuspend registers the
        // write with it.
        job = (EffectJob) scope;
        return invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The count is read when the write runs, not when it is made. SharedPreferences.apply
        // commits in the background without blocking the caller.
        Runnable write = () -> preferences.edit().putInt("tally.count", count.getIntValue()).apply();
        job.follow(count, write);
        // Returning SUSPENDED keeps the block from completing, so writes go on until the job is
        // cancelled.
        return SUSPENDED;
    }
}
