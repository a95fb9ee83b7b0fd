// Obfuscated Compose OwnerSnapshotObserver (h1.c1_2): a(target, onChanged, block) runs block,
// keeping onChanged for target.
package h1;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class c1_2 {
    public final WeakHashMap<Object, Function1<Object, Object>> observed = new WeakHashMap<>();

    public void a(Object target, Function1<Object, Object> onChanged, Function0<?> block) {
        observed.put(target, onChanged);
        block.invoke();
    }
}
