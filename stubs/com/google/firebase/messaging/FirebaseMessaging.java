// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (obfuscated members); called members only, they do nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /** ≈ the auto-init setting. */
    public final AutoInit g = new AutoInit();

    /** ≈ starts a token sync when one is needed. */
    public void f() {
    }

    public static final class AutoInit {
        /** ≈ whether auto-init is enabled. */
        public boolean b() {
            return false;
        }
    }
}
