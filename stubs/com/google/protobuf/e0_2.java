// Stand-in for the obfuscated name of protobuf-lite's GeneratedMessageLite.Builder (com.google.protobuf.e0_2).
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public class e0_2 extends GeneratedMessageLite.Builder {
    protected e0_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
