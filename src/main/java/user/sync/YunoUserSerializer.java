/*
 * kotlinx.serialization serializer for YunoUser, describing fifteen fields in a fixed index order.
 * The static descriptor names the fields and marks id and name as required. childSerializers lists
 * each field's serializer at the same index. deserialize reads fields by index, in whatever order
 * the decoder yields them, and builds a YunoUser through its fifteen-argument constructor. Writing
 * is delegated to the serializer that YunoUser.Companion supplies.
 */
package user.sync;

import com.velrobex.auth.YunoUser;

import kotlinx.serialization.UnknownFieldException;

import util.Preconditions;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serializers.SerializerUtils;

public final class YunoUserSerializer implements GeneratedSerializer {

    /**
     * Created before the static block runs, because static initializers execute in source order
     * and the descriptor constructor receives this instance.
     */
    public static final YunoUserSerializer instance = new YunoUserSerializer();

    /**
     * Assigned once, at the end of the static block.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Index order must match the descriptor: 0 and 1 are plain strings, 6 is an int, 11 is a long,
     * and every other index is a nullable string.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            stringSerializer, stringSerializer, SerializerUtils.nullable(stringSerializer),
            SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer),
            IntSerializer.INSTANCE, SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer),
            SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), LongSerializer.INSTANCE,
            SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // Each field starts at null or 0, so a field absent from the input keeps that value.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        // i collects one bit per decoded field, with bit value 1 << index; for example, index 6
        // sets 64 and index 14 sets 16384.
        int i = 0;
        int i2 = 0;
        long j = 0;
        boolean z = true;
        while (z) {
            // -1 ends the structure; indices 0 to 14 match the descriptor's elements.
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, str3);
                    i |= 4;
                    break;
                }
                case 3: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, str4);
                    i |= 8;
                    break;
                }
                case 4: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, str5);
                    i |= 16;
                    break;
                }
                case 5: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, str6);
                    i |= 32;
                    break;
                }
                case 6:
                    // Index 6, gender, is read as an int.
                    i2 = beginStructure.decodeIntElement(descriptor2, 6);
                    i |= 64;
                    break;
                case 7: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, str7);
                    i |= 128;
                    break;
                }
                case 8: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, str8);
                    i |= 256;
                    break;
                }
                case 9: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, str9);
                    i |= 512;
                    break;
                }
                case 10: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str10 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, str10);
                    i |= 1024;
                    break;
                }
                case 11:
                    // Index 11, lastLogin, is the only long field.
                    j = beginStructure.decodeLongElement(descriptor2, 11);
                    i |= 2048;
                    break;
                case 12: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str11 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, str11);
                    i |= 4096;
                    break;
                }
                case 13: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str12 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, stringSerializer, str12);
                    i |= 8192;
                    break;
                }
                case 14: {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    str13 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 14, stringSerializer, str13);
                    i |= 16384;
                    break;
                }
                default:
                    // An index outside -1 to 14 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the loop sees -1 and before the object is built.
        beginStructure.endStructure(descriptor2);
        // Arguments follow descriptor order, with the int at position 6 and the long at position
        // 11.
        return new YunoUser(str, str2, str3, str4, str5, str6, i2, str7, str8, str9, str10, j, str11, str12, str13);
    }

    /**
     * YunoUser takes no type parameters, so the list is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        YunoUser user = (YunoUser) value;
        Preconditions.checkNotNullParameter(encoder, "encoder");
        Preconditions.checkNotNullParameter(user, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // Encoding goes through YunoUser.Companion's serializer; this method writes no elements
        // itself.
        YunoUser.Companion.serializer().serialize(encoder, user);
    }

    static {
        // Fifteen elements, the same count that childSerializers and deserialize use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrobex.auth.YunoUser", instance, 15);
        // The boolean is the optional flag: false for id and name, and true for the other
        // thirteen, which may be absent from the input.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("pushNotificationDeviceId", true);
        serialDescriptor.addElement("email", true);
        serialDescriptor.addElement("profileImageUrl", true);
        serialDescriptor.addElement("birthday", true);
        serialDescriptor.addElement("gender", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("currentLocation", true);
        serialDescriptor.addElement("language", true);
        serialDescriptor.addElement("ageRange", true);
        serialDescriptor.addElement("lastLogin", true);
        serialDescriptor.addElement("lastLoginString", true);
        serialDescriptor.addElement("lastLoginStringFull", true);
        serialDescriptor.addElement("idToken", true);
        // Published only after all fifteen elements are added.
        descriptor = serialDescriptor;
    }
}
