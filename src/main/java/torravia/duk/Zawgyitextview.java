package torravia.duk;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows its text in the Zawgyi font that ships in the app's assets, so Zawgyi-encoded facts read right.
 */
public class Zawgyitextview extends TextView {
    public Zawgyitextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "ZawgyiOne2008.ttf"));
    }
}
