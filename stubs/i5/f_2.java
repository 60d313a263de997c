// Stand-in for the premium helper's offer type (obfuscated, i5); called members only.
package i5;

public final class f_2 {
    /** An offer for one SKU. */
    public static final class a_2 {
        private final String sku;

        public a_2(String sku) {
            this.sku = sku;
        }

        public String sku() {
            return sku;
        }
    }
}
