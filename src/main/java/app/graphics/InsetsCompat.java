/*
 * Immutable left, top, right and bottom insets with value equality, which convert to and from the
 * platform Insets type. create reuses the shared EMPTY instance for all-zero values. toInsets goes
 * through a nested holder whose only job is to call Insets.of.
 */
package app.graphics;

import android.graphics.Insets;

public final class InsetsCompat {
	/**
	 * Returned by create and fromInsets for every all-zero input, so zero insets from those
	 * factories share one instance.
	 */
	public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

	public InsetsCompat(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
	
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;

	public static final class InsetsApi29 {
		/**
		 * android.graphics.Insets exists only from API 29, so callers must not reach this on older
		 * devices.
		 */
		public static Insets of(int left, int top, int right, int bottom) {
			return Insets.of(left, top, right, bottom);
		}
	}

	public static InsetsCompat create(int left, int top, int right, int bottom) {
		if (
			left != 0
            || top != 0
            || right != 0
            || bottom != 0
		)
			return new InsetsCompat(left, top, right, bottom);
        return EMPTY;
	}

	public static InsetsCompat fromInsets(Insets insets) {
		return create(insets.left, insets.top, insets.right, insets.bottom);
	}

	public final Insets toInsets() {
		return InsetsApi29.of(this.left, this.top, this.right, this.bottom);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) 
			return true;
		// The exact class must match, not just a subclass. The class is final anyway.
		if (obj == null || InsetsCompat.class != obj.getClass()) 
			return false;

		InsetsCompat other = (InsetsCompat)obj;
		if (this.bottom != other.bottom) 
			return false;
		if (this.left != other.left) 
			return false;
		if (this.right != other.right) 
			return false;

		return this.top == other.top;
	}

	@Override
	public final int hashCode() {
		// Folds the four fields in declaration order with the usual multiplier 31, so equal insets
		// always hash alike.
		int result = this.left;
		result = 31 * result + this.top;
		result = 31 * result + this.right;
		result = 31 * result + this.bottom;
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Insets{left=").append(this.left);
		sb.append(", top=").append(this.top);
		sb.append(", right=").append(this.right);
		sb.append(", bottom=").append(this.bottom);
		sb.append('}');
		return sb.toString();
	}
}
