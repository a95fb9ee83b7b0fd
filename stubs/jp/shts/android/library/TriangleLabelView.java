// Stand-in for the TriangleLabelView library (jp.shts.android.library): a corner label view. Here a
// plain TextView.
package jp.shts.android.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TriangleLabelView extends TextView {
    public TriangleLabelView(Context context) {
        super(context);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
