// Stand-in for an obfuscated class of the Play Core app-update library, built from a context; called members only.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }
}
