// Obfuscated Dagger DoubleCheck: a = provider, the value made once and kept.
package zf;

public final class a_2 implements zg.a_2 {
    private final zg.a_2 provider;
    private volatile Object instance;

    private a_2(zg.a_2 provider) {
        this.provider = provider;
    }

    public static zg.a_2 a(zg.a_2 provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                // Unlike Dagger, null counts as unset, so a null result is fetched again.
                if (result == null) {
                    instance = result = provider.get();
                }
            }
        }
        return result;
    }
}
