/*
 * Filters the product details loaded for the coin store and keeps only those whose product id
 * matches one of six coin ids read from string resources. With no match, the activity shows its
 * empty-list icon. Otherwise the icon is hidden and a new CoinProductAdapter is installed, and its
 * purchase callbacks go through a PurchaseListener that wraps the same activity. The progress
 * dialog is dismissed before filtering, whatever the outcome.
 */
package app.injection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;

import util.Preconditions;
import iap.IapSkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class CoinProductFilter {
    public final GetCoinsActivity activity;

    public CoinProductFilter(GetCoinsActivity activity) {
        this.activity = activity;
    }

    /** Shows only the coin products whose ids are listed in the resources. */
    public final void showCoinProducts(ArrayList arrayList) {
        ll.b_2.a.getClass();
        ll.a_2.a(new Object[0]);
        int flag = GetCoinsActivity.DEFAULT_FLAG2;
        activity.dismissProgressDialog();
        // Sorts the caller's list in place, so the filtered list keeps this sorted order. The
        // elements must be mutually Comparable, or the sort throws ClassCastException.
        Collections.sort(arrayList);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(activity.getString(R.string.sku_coins_100_id));
        arrayList3.add(activity.getString(R.string.sku_coins_500_id));
        arrayList3.add(activity.getString(R.string.sku_coins_1000_id));
        arrayList3.add(activity.getString(R.string.sku_coins_3000_id));
        arrayList3.add(activity.getString(R.string.sku_coins_5000_id));
        arrayList3.add(activity.getString(R.string.sku_coins_10000_id));
        ArrayList productList = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            IapSkuDetails coinProduct = (IapSkuDetails) it.next();
            // The match uses String.equals through contains. A product whose id is not among the
            // six is dropped, and duplicate entries in the input are all kept.
            if (arrayList3.contains(coinProduct.productId)) {
                productList.add(coinProduct);
            }
        }
        if (productList.isEmpty()) {
            ll.b_2.a.getClass();
            ll.a_2.a(new Object[0]);
            View emptyView = activity.emptyListIconView;
            Preconditions.checkNotNull(emptyView);
            // 0 is View.VISIBLE, and no adapter is installed on this path.
            emptyView.setVisibility(0);
        } else {
            ll.b_2.a.getClass();
            ll.a_2.a(new Object[0]);
            View emptyView = activity.emptyListIconView;
            Preconditions.checkNotNull(emptyView);
            // 8 is View.GONE, so the icon takes no space while the list is shown.
            emptyView.setVisibility(8);
            // Each call builds a fresh adapter, replacing any earlier one. It is stored on the
            // activity as well as set on the RecyclerView.
            activity.adapter = new CoinProductAdapter(productList, new PurchaseListener(activity));
            RecyclerView recyclerView = activity.recyclerView;
            Preconditions.checkNotNull(recyclerView);
            recyclerView.setAdapter(activity.adapter);
        }
    }
}
