package ui.widgets;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.f0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zipoapps.premiumhelper.util.UiModeHolder;

import java.io.FileInputStream;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which constructor ran decides what target holds, and every method casts target to its own
 * expected type, so each method suits only one constructor.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener, P1.c_2, k1.b_2 {
    public final Object target;

    public WindowInsetsHandler() {
        this.target = new Rect();
    }

    public WindowInsetsHandler(ConstraintLayout layout, TextView textView) {
        this.target = textView;
    }

    public WindowInsetsHandler(FileInputStream fileInputStream) {
        this.target = new y6.o_2(fileInputStream, g6.a_2.b);
    }

    /**
     * The single-object constructor serves get, zza and b; each assumes a different type of
     * target.
     */
    public WindowInsetsHandler(Object target) {
        this.target = target;
    }

    public JSONObject buildDeviceInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject jSONObject = a3.a_2.a(0, 0, 0, 0);
        V2.i_2 currentStatus = a3.c_2.a;
        UiModeManager uiModeManager = UiModeHolder.uiModeManager;
        V2.g_2 deviceCategory;
        if (uiModeManager != null) {
            int modeType = uiModeManager.getCurrentModeType();
            // A normal mode type counts as mobile and television as TV; any other value, or no
            // UiModeManager, counts as other.
            if (modeType == Configuration.UI_MODE_TYPE_NORMAL) {
                deviceCategory = V2.g_2.MOBILE;
            } else if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                deviceCategory = V2.g_2.CTV;
            } else {
                deviceCategory = V2.g_2.OTHER;
            }
        } else {
            deviceCategory = V2.g_2.OTHER;
        }
        // The output device status is only taken into account on TV devices.
        V2.i_2 status = deviceCategory != V2.g_2.CTV ? V2.i_2.UNKNOWN : a3.c_2.a;
        switch (status) {
            case NOT_DETECTED:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        // A put failure is logged and the object is returned without that key, never thrown.
        try {
            jSONObject.put("noOutputDevice", noOutputDevice);
            return jSONObject;
        }
        catch (JSONException jSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", jSONException);
            return jSONObject;
        }
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((J5.a_2) this.target).get()).getPackageName();
        // Null is turned into an exception so no null leaves this provider.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public Object zza() {
        Context context = (Context) ((G3.k_2) ((F0.z_2) this.target).d).c;
        return new com.google.android.play.core.appupdate.j_2(context);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept so the insets are rebuilt only when the top value is changed below.
        int originalTop = insets.getSystemWindowInsetTop();
        // Lines reading AppCompatDelegateImpl's package-private fields (no public API) are removed,
        // so the top view and guard are no longer adjusted and the insets pass on unchanged.
        int newTop = insets.getSystemWindowInsetTop();
        boolean showGuard;
        // Without a margin-aware top view, no margins are adjusted and the guard is hidden.
            boolean changed = true;
            // Margins only follow the insets while the top view is shown; when hidden its top
            // margin is reset to 0.
                // Both rects are created together, so one null check covers both.
                Method method = f0_2.a;
                // The reflective lookup may be missing; when it is, or it throws, insetsRect keeps
                // the raw inset values.
                if (method != null) {
                    try {
                    }
                    catch (Exception exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", exception);
                    }
                }
                // Without root insets the guard gets zero side margins.
                boolean marginsChanged;
                    marginsChanged = false;
                    marginsChanged = true;
                // The guard is created only once, the first time a positive top inset is seen;
                // after that its size is updated instead.
                    // Create the guard view that covers the top inset.
                    // Starts hidden (8 is GONE); visibility is set at the end from showGuard.
                    // Matches parent width (-1), is as tall as the top margin, and 51 is top|left
                    // gravity.
                        // Layout params are set again only when height or side margins differ, to
                        // avoid needless layout passes.
                // Color is chosen while the guard is not yet visible; flag 0x2000 in the window
                // system UI visibility selects the first of the two colors.
                // When K is false and a guard exists, the top inset is consumed so children do not
                // pad for it again.
                changed = marginsChanged;
                showGuard = false;
                showGuard = false;
                changed = false;
            // Top view params are reapplied only after a margin really changed.
            if (changed) {
            }
            showGuard = false;
        // New insets are made only when the top was consumed, otherwise the originals are passed
        // on.
        return ViewCompat.onApplyWindowInsets(view, originalTop != newTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : insets);
    }
}
