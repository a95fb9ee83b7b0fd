/*
 * Binds a list of coin products to rows that show each product's title and price, and passes the
 * tapped product to the listener. The constructor keeps the list it is given rather than copying
 * it, so the adapter must be notified when that list changes.
 */
package app.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.R;

import java.util.List;

import iap.IapSkuDetails;

/** The coin products of the get-coins screen; a tap hands the product to the listener. */
public final class CoinProductAdapter extends RecyclerView.Adapter<CoinProductAdapter.Holder> {
    public final List<IapSkuDetails> products;
    public final PurchaseListener listener;

    public CoinProductAdapter(List<IapSkuDetails> products, PurchaseListener listener) {
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_product, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IapSkuDetails product = products.get(position);
        holder.title.setText(product.title);
        holder.price.setText(product.price);
        // The click listener is set again on every bind because a recycled row would otherwise
        // still report the product it showed before.
        holder.itemView.setOnClickListener(v -> listener.accept(product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;

        public Holder(View view) {
            super(view);
            // The two text views are looked up once per holder, so binding does not search the row
            // again.
            title = view.findViewById(R.id.text_view_product_title);
            price = view.findViewById(R.id.text_view_product_price);
        }
    }
}
