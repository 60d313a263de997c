/*
 * Immutable value for a gallery's position, compared field by field, so equal index and offset
 * give equal states and equal hash codes.
 */
package app.state;

import app.text.TextBuilders;

public final class GalleryState implements StateSnapshot.State {
    public final int scrollOffset;
    public final int visibleItemIndex;

    /**
     * The index comes first, though the fields are declared in the other order.
     */
    public GalleryState(int visibleItemIndex, int scrollOffset) {
        this.visibleItemIndex = visibleItemIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryState)) {
            return false;
        }
        GalleryState galleryState = (GalleryState) obj;
        if (this.visibleItemIndex != galleryState.visibleItemIndex) {
            return false;
        }
        return this.scrollOffset == galleryState.scrollOffset;
    }

    @Override
    public final int hashCode() {
        // Hash is index times 31 plus offset: index 2 with offset 10 gives 72.
        return (this.visibleItemIndex * 31) + this.scrollOffset;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("GalleryState(visibleItemIndex=").append(this.visibleItemIndex).append(", scrollOffset="), this.scrollOffset, ')');
    }
}
