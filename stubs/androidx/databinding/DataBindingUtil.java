// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime): inflates a layout and makes
// its binding (f_2 is its obfuscated name). The mappers are the app's, the class
// <application package>.DataBinderMapperImpl, then those it names in collectDependencies() and so on,
// each class once, asked in that order; the first binding made wins. Without that class, or for a
// layout no mapper knows, the binding is null.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class DataBindingUtil {
    private static List<DataBinderMapper> mappers;

    DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(content, 0, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(parent, start, layoutId);
        }
        return bind(view.getContext(), mapper -> mapper.b(view, layoutId));
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int start, int layoutId) {
        View[] views = new View[parent.getChildCount() - start];
        for (int i = 0; i < views.length; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        if (views.length == 1) {
            return bind(parent.getContext(), mapper -> mapper.b(views[0], layoutId));
        }
        return bind(parent.getContext(), mapper -> mapper.c(views, layoutId));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Context context, Function<DataBinderMapper, ViewDataBinding> ask) {
        for (DataBinderMapper mapper : mappers(context)) {
            ViewDataBinding binding = ask.apply(mapper);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers(Context context) {
        if (mappers == null) {
            mappers = new ArrayList<>();
            try {
                add((DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // no mapper: every binding is null
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return mappers;
    }

    private static void add(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }
}
