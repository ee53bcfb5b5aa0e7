/*
 * The counter's reset confirmation timeout (kind 0): a raised flag falls back after three seconds; the timer is cancelled with the effect.
 */
package unnamed;

public final class ResetTimeoutEffect extends ContinuationBase implements SuspendBlock {
    public final byte kind;
    public final MutableValueState flag;

    public ResetTimeoutEffect(MutableValueState flag, ContinuationRef completion, byte kind) {
        super(completion);
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, ContinuationRef completion) {
        EffectJob job = (EffectJob) scope;
        if (!(Boolean) flag.getValue()) return UnitValue.INSTANCE;
        DisposableHandle timer = job.dispatcher.invokeOnTimeout(3000L, () -> flag.setValue(Boolean.FALSE), job);
        job.invokeOnCancel(timer::dispose);
        return SUSPENDED;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
