// Stand-in for the obfuscated name of a protobuf-lite message (com.google.protobuf.e_2); its builder is app.defaults.ProtoDefaults(12).
package com.google.protobuf;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class e_2 extends GeneratedMessageLite {
    private static final e_2 DEFAULT_INSTANCE = new e_2();

    static {
        registerDefaultInstance(e_2.class, DEFAULT_INSTANCE);
    }

    public static e_2 w() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new e_2();
            case NEW_BUILDER: return new app.defaults.ProtoDefaults(12);
            case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            default: return null;
        }
    }
}
