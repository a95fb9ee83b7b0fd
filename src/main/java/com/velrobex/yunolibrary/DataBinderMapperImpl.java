/*
 * Turns the root views of four module layouts into binding objects. A static table, filled once at
 * class load, translates a layout resource id into a small code. b() switches on that code, checks
 * the view tag against the one expected string and builds the matching binding class. a() lists
 * one further mapper from the data binding base adapters package. c() handles several root views
 * but never builds a binding; it only rejects an untagged first view.
 */
package com.velrobex.yunolibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.v_2;

import com.velrobex.game2048.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CardItemBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.EmptyStateLegacyBinding;
import app.ui.binding.MessageBinding;

/**
 * Maps the layouts of this module to their generated bindings,
 * checking each root view's tag before creating the binding.
 */
public class DataBinderMapperImpl extends e_2 {
    
    private static final int LAYOUT_ITEMSTRING = 1;
    
    private static final int LAYOUT_LISTITEMEMPTYVIEW = 2;
    
    private static final int LAYOUT_LISTITEMEMPTYVIEWSMALL = 3;
    
    private static final int LAYOUT_LISTITEMEMPTYVIEWWITHOUTRELOAD = 4;
    
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 marks a
     * layout as not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string, LAYOUT_ITEMSTRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty_view, LAYOUT_LISTITEMEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty_view_small, LAYOUT_LISTITEMEMPTYVIEWSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty_view_without_reload, LAYOUT_LISTITEMEMPTYVIEWWITHOUTRELOAD);
    }
    
    @Override
    public final List a() {
        ArrayList maps = new ArrayList(1);
        maps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return maps;
    }
    
    @Override
    public final androidx.databinding.ViewDataBinding b(View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layout ids that are not in the table fall through to the final null without the tag
        // being read.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A mapped layout with no tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case LAYOUT_ITEMSTRING: {
                        // The tag must equal this exact string. Any other tag, such as one ending
                        // in _1, throws instead of returning null.
                        if ("layout/item_string_0".equals(tag)) {
                            return new CardItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
                    }
                    case LAYOUT_LISTITEMEMPTYVIEW: {
                        if ("layout/list_item_empty_view_0".equals(tag)) {
                            return new EmptyStateBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
                    }
                    case LAYOUT_LISTITEMEMPTYVIEWSMALL: {
                        if ("layout/list_item_empty_view_small_0".equals(tag)) {
                            return new EmptyStateLegacyBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_empty_view_small is invalid. Received: " + tag);
                    }
                    case LAYOUT_LISTITEMEMPTYVIEWWITHOUTRELOAD: {
                        if ("layout/list_item_empty_view_without_reload_0".equals(tag)) {
                            return new MessageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_empty_view_without_reload is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }
    
    @Override
    public final v_2 c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            // Only the first view's tag is checked, and a present tag still ends in null because
            // no multi-root binding is built here.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
