// Stand-in for an obfuscated class of the Google data transport runtime (≈ encoded payload); called members only.
package i1;

public final class m_2 {
    public final f1.b_2 encoding;
    public final byte[] bytes;

    public m_2(f1.b_2 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
