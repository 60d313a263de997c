// Stand-in for an obfuscated class of Firebase Remote Config; called members only.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static class a_3 {
    }
}
