/*
 * Supplies the e0_2 superclass constructor with a message default instance, either a fixed one or
 * one chosen by an integer code.
 */
package app.defaults;

import app.message.ThirteenthMessage;
import app.proto.EighthMessage;
import app.proto.EleventhMessage;
import app.proto.FallbackMessage;
import app.proto.FifthMessage;
import app.proto.FirstMessage;
import app.proto.FourthMessage;
import app.proto.NinthMessage;
import app.proto.SecondMessage;
import app.proto.SeventhMessage;
import app.proto.SixthMessage;
import app.proto.TenthMessage;
import app.proto.ThirdMessage;

import com.google.protobuf.e0_2;

public final class ProtoDefaults extends e0_2 {
    public ProtoDefaults() {
        // The no-argument form uses the ProtoDefaultsMessage default instance.
        super(ProtoDefaultsMessage.getDefaultInstance());
    }

    // The given kind selects the message type whose default instance backs this builder.
    public ProtoDefaults(int i) {
        // Values 1 through 13 each map to one message type, and 12 uses e_2.w() instead of a
        // getDefaultInstance call. Any other value, such as 0, 14 or -1, falls through the whole
        // chain to FallbackMessage, so no code is rejected.
        super(i == 1 ? FirstMessage.getDefaultInstance()
                : i == 2 ? SecondMessage.getDefaultInstance()
                : i == 3 ? ThirdMessage.getDefaultInstance()
                : i == 4 ? FourthMessage.getDefaultInstance()
                : i == 5 ? FifthMessage.getDefaultInstance()
                : i == 6 ? SixthMessage.getDefaultInstance()
                : i == 7 ? SeventhMessage.getDefaultInstance()
                : i == 8 ? EighthMessage.getDefaultInstance()
                : i == 9 ? NinthMessage.getDefaultInstance()
                : i == 10 ? TenthMessage.getDefaultInstance()
                : i == 11 ? EleventhMessage.getDefaultInstance()
                : i == 12 ? com.google.protobuf.e_2.w()
                : i == 13 ? ThirteenthMessage.getDefaultInstance()
                : FallbackMessage.getDefaultInstance());
    }
}
