// Stand-in for a RecyclerView SnapHelper under its obfuscated name h6.b_2 (a LinearSnapHelper):
// a(recyclerView) is attachToRecyclerView.
package h6;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class b_2 extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
