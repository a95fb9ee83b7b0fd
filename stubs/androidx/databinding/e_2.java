// Stand-in for the obfuscated name of DataBinderMapper (androidx.databinding.e_2): a() is its
// collectDependencies().
package androidx.databinding;

import java.util.List;

public abstract class e_2 extends DataBinderMapper {
    public List<DataBinderMapper> a() {
        return super.collectDependencies();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }
}
