// Stand-in for an obfuscated class of androidx.core (≈ WindowInsetsCompat); called members only.
package P;

public class g0_2 {
    /** Insets with nothing left to apply (≈ CONSUMED). */
    public static final g0_2 b = new g0_2(0, 0, 0, 0);

    public final Impl a = new Impl();
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public g0_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int a() {
        return bottom;
    }

    public int b() {
        return left;
    }

    public int c() {
        return right;
    }

    public int d() {
        return top;
    }

    public g0_2 f(int left, int top, int right, int bottom) {
        return new g0_2(left, top, right, bottom);
    }

    public final class Impl {
        /** The insets of the given type mask (all types alike here). */
        public Insets f(int typeMask) {
            return new Insets(left, top, right, bottom);
        }
    }

    /** ≈ androidx.core.graphics.Insets: a left, b top, c right, d bottom. */
    public static final class Insets {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Insets(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
