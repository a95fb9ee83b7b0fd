// Stand-in for RecyclerView.ViewHolder under its obfuscated name d4.g1_2.
package d4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g1_2 extends RecyclerView.ViewHolder {
    public g1_2(View itemView) {
        super(itemView);
    }
}
