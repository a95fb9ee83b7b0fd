// Stand-in for a generated protobuf-lite message with no fields the app calls; its builder is ProtoDefaults().
package app.defaults;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class ProtoDefaultsMessage extends GeneratedMessageLite {
    private static final ProtoDefaultsMessage DEFAULT_INSTANCE = new ProtoDefaultsMessage();

    static {
        registerDefaultInstance(ProtoDefaultsMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoDefaultsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ProtoDefaultsMessage();
            case NEW_BUILDER: return new ProtoDefaults();
            case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
