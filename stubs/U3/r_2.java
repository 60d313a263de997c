// Stand-in for an obfuscated view class of a bundled UI library; called members only.
package U3;

import android.content.Context;
import android.view.View;

public class r_2 extends View {
    public r_2(Context context) {
        super(context);
    }
}
