/*
 * Passes the ProtoDefaultMessage default instance to the e0_2 superclass constructor.
 */
package app.defaults;

import com.google.protobuf.e0_2;

public final class ProtoDefault extends e0_2 {
    public ProtoDefault() {
        super(ProtoDefaultMessage.getDefaultInstance());
    }
}
