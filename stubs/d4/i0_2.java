// Stand-in for RecyclerView.Adapter under its obfuscated name d4.i0_2: a() getItemCount,
// e(holder, position) onBindViewHolder, f(parent, viewType) onCreateViewHolder.
package d4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class i0_2 extends RecyclerView.Adapter<g1_2> {
    public abstract int a();

    public abstract void e(g1_2 holder, int position);

    public abstract g1_2 f(RecyclerView parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(g1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public g1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }
}
