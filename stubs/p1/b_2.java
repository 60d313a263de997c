// Stand-in for an obfuscated class of the Google data transport runtime (≈ persisted event); called members only.
package p1;

public class b_2 {
    public final long id;
    public final i1.j_2 transportContext;
    public final i1.h_2 event;

    public b_2(long id, i1.j_2 transportContext, i1.h_2 event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
