/*
 * Holds five public int arrays of attribute resource IDs, each kept as a fixed list for reading a
 * group of styled attributes.
 */
package app.attrs;

public final class AttrIds {
    /**
     * Every array here is sorted in ascending order, and final fixes only the array reference, so
     * any code that can reach these arrays can still change their elements.
     */
    public static final int[] ATTRS_PRIMARY = new int[]{
            0x010101A5, 0x0101031F, 0x01010647, 0x7F04005C, 0x7F040291
    };
    public static final int[] ATTRS_SECONDARY = new int[]{
            0x7F040226, 0x7F040227, 0x7F040228, 0x7F040229, 0x7F04022A,
            0x7F04022B, 0x7F04022C
    };
    public static final int[] ATTRS_TERTIARY = new int[]{
            0x01010532, 0x01010533, 0x0101053F, 0x0101056F, 0x01010570,
            0x7F040224, 0x7F04022D, 0x7F04022E, 0x7F04022F, 0x7F040529
    };
    public static final int[] ATTRS_QUATERNARY = new int[]{
            0x0101019D, 0x0101019E, 0x010101A1, 0x010101A2, 0x010101A3, 0x010101A4, 0x01010201, 0x0101020B,
            0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    /**
     * Its first ID also appears first in ATTRS_PRIMARY.
     */
    public static final int[] ATTRS_QUINARY = new int[]{
            0x010101A5, 0x01010514
    };
}
