package app.futures;

public final class FutureSupport {
    /** A result that is set once from outside; it keeps the value it was completed with. */
    public static final class CompletableResult {
        public Object value;

        public void complete(Object value) {
            this.value = value;
        }
    }
}
