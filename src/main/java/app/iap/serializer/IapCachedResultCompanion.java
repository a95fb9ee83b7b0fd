package app.iap.serializer;

/**
 * Always hands back the single shared IapCachedResultSerializer.INSTANCE.
 */
public final class IapCachedResultCompanion {
    public IapCachedResultCompanion() {
    }

    public final sk.b_2 serializer() {
        return IapCachedResultSerializer.INSTANCE;
    }
}
