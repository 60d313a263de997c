package app.coroutines;

/** A suspended call's state: it keeps the caller's continuation and resumes through invokeSuspend. */
public abstract class ContinuationBase {
    public final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
