// Stand-in for an obfuscated class of a bundled I/O library (≈ a source reading an input stream); called members only.
package y6;

import java.io.InputStream;

public class o_2 {
    public final InputStream input;
    public final g6.a_2 timeout;

    public o_2(InputStream input, g6.a_2 timeout) {
        this.input = input;
        this.timeout = timeout;
    }
}
