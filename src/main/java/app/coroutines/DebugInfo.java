package app.coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.annotation.ElementType;

/** Where a continuation class comes from: c class, f file, l line numbers, m method. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugInfo {
    String c();

    String f();

    int[] l();

    String m();
}
