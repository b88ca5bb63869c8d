/*
 * Provides a TextView whose every constructor sets its typeface from the bundled font asset
 * "SF-UI-Text-Medium.otf", skipping that step when isInEditMode reports the layout editor preview.
 */
package ac.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    /**
     * Builds a new Typeface from the asset on each call, so each view created loads the font once
     * for itself.
     */
    public static Typeface createTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "SF-UI-Text-Medium.otf");
    }

    public void applyTypeface() {
        if (!isInEditMode()) {
            setTypeface(createTypeface(getContext()));
        }
    }
}
