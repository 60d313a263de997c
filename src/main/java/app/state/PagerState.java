/*
 * Immutable value holding a pager's current page index, with equality and hashing on that index
 * alone.
 */
package app.state;

import app.text.TextBuilders;

public final class PagerState implements StateSnapshot.State {
    public final int currentPageIndex;

    public PagerState(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagerState)) {
            return false;
        }
        PagerState pagerState = (PagerState) obj;
        return this.currentPageIndex == pagerState.currentPageIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, so page 3 hashes to 3 and equal pages hash alike.
        return this.currentPageIndex;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("PagerState(currentPageIndex="), this.currentPageIndex, ')');
    }
}
