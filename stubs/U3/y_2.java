// Stand-in for an obfuscated view class of a bundled UI library; called members only.
package U3;

import android.content.Context;
import android.view.View;

public class y_2 extends View {
    public y_2(Context context) {
        super(context);
    }
}
