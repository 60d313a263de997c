/*
 * Callback interface that hands a Bundle to its implementer through onBundle.
 */
package app.events;

import android.os.Bundle;

public interface BundleReceiver {
    void onBundle(Bundle bundle);
}
