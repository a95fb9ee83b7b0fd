// Stand-in for androidx's AccessibilityViewCommand as the merged class implements it (a side sheet's state action).
package app.valrenix.bridge;

import android.view.View;

public interface AccessibilityActionListener {
    boolean onAccessibilityAction(View view);
}
