// Stand-in for an obfuscated class of the Google data transport runtime (≈ event and its builder); called members only.
package i1;

import java.util.Map;

public final class h_2 {
    public final String transportName;
    public final Integer code;
    public final m_2 payload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final Map<String, String> metadata;

    h_2(a_2 builder) {
        transportName = builder.a;
        code = builder.b;
        payload = builder.c;
        eventMillis = builder.d;
        uptimeMillis = builder.e;
        metadata = builder.f;
    }

    /** ≈ the event builder: a transport name, b code, c payload, d event time, e uptime, f metadata. */
    public static final class a_2 {
        public String a;
        public Integer b;
        public m_2 c;
        public Long d;
        public Long e;
        public Map<String, String> f;

        /**
         * Unlike the transport runtime's event builder, this stub checks no required field before
         * building.
         */
        public h_2 b() {
            return new h_2(this);
        }
    }
}
