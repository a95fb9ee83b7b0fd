// Stand-in for the TriangleLabelView library (jp.shts.android.library): a corner label view that
// shows nothing of its own here.
package jp.shts.android.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {
    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
