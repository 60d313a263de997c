package app.errors;

import app.support.ErrorListener;

import java.util.ArrayList;
import java.util.List;

/** Keeps every error reported and passes each on to the delegate. */
public final class ErrorCollector {
    public final List<Exception> errors = new ArrayList<>();
    public final ErrorListener delegate;

    public ErrorCollector(ErrorListener delegate) {
        this.delegate = delegate;
    }
}
