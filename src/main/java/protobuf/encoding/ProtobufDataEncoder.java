/*
 * Writes objects to output in protocol-buffer wire format, taking each field number from the
 * ProtobufConfig in the field descriptor's annotation map. encodeObject picks an encoding by
 * runtime type. Strings, bytes, numbers, booleans, enums and T2.c_2 values are written directly.
 * Collections repeat the field, and maps become nested entries. Other objects go to a registered
 * object encoder, to a value encoder through nestedContext, or to the fallback. Nested messages
 * pass through encodeWithEncoder, which swaps output for a counting stream to size them first.
 */
package protobuf.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoder implements F4.e_2 {
    public OutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final F4.d_2 fallbackEncoder;
    public final NestedContext nestedContext;
    public static final Charset UTF_8_CHARSET;
    public static final F4.c_2 KEY_FIELD;
    public static final F4.c_2 VALUE_FIELD;
    public static final H4.a_2 MAP_ENCODER;

    public static int tagOf(F4.c_2 field) {
        // The annotation must be a ProtobufConfig because its tag field is read through a cast; a
        // field without one raises F4.b_2.
        Protobuf protobuf = (Protobuf) field.b.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        } else {
            throw new F4.b_2("Field has no @Protobuf config");
        }
    }

    public final F4.e_2 b(F4.c_2 field, boolean value) throws IOException {
        // Booleans go out as varint 0 or 1 with defaults skipped, so false writes nothing.
        this.encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    public final F4.e_2 g(F4.c_2 field, double value) throws IOException {
        this.encodeDouble(field, value, true);
        return this;
    }

    public final void encodeDouble(F4.c_2 field, double value, boolean skipDefault) throws IOException {
        // Zero is skipped when skipDefault is set, and so is -0.0, since it compares equal to 0.
        // Otherwise the key uses wire type 1 (tag 3 gives 25), followed by 8 little-endian bytes.
        if (!skipDefault || !((value) == 0)) {
            this.writeVarint32(tagOf(field) << 3 | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    public final F4.e_2 e(F4.c_2 field, int value) throws IOException {
        this.encodeInt(field, value, true);
        return this;
    }

    public final void encodeInt(F4.c_2 field, int value, boolean skipDefault) throws IOException {
        // Wire type 0: the key is tag << 3, then the value is written as varint32, where a
        // negative int such as -1 takes 5 bytes (FF FF FF FF 0F).
        if (!skipDefault || value != 0) {
            Protobuf protobuf = (Protobuf) field.b.get(Protobuf.class);
            if (protobuf != null) {
                this.writeVarint32(((ProtobufConfig) protobuf).tag << 3);
                this.writeVarint32(value);
            } else {
                throw new F4.b_2("Field has no @Protobuf config");
            }
        }
    }

    public final F4.e_2 f(F4.c_2 field, long value) throws IOException {
        if (value != 0L) {
            Protobuf protobuf = (Protobuf) field.b.get(Protobuf.class);
            if (protobuf != null) {
                this.writeVarint32(((ProtobufConfig) protobuf).tag << 3);
                this.writeVarint64(value);
            } else {
                throw new F4.b_2("Field has no @Protobuf config");
            }
        }
        return this;
    }

    public final F4.e_2 a(F4.c_2 field, Object value) throws IOException {
        this.encodeObject(field, value, true);
        return this;
    }

    public final void encodeObject(F4.c_2 field, Object obj, boolean skipDefault) throws IOException {
        // Null is never written, even inside a collection where skipDefault is false.
        if (obj == null) {
            return;
        }

        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }

            this.writeVarint32(tagOf(field) << 3 | 2);
            // The length prefix counts UTF-8 bytes, not chars: "é" is 1 char but 2 bytes.
            byte[] bytes = charSequence.toString().getBytes(UTF_8_CHARSET);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }

        if (obj instanceof Collection) {
            for (Object element : (Collection<?>) obj) {
                // A repeated field: every element reuses the same tag, and skipDefault is false,
                // so zeros and empty strings in a list still appear.
                this.encodeObject(field, element, false);
            }
            return;
        }

        if (obj instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                // Each entry is written by MAP_ENCODER as its own length-prefixed message under
                // the map's tag, with skipDefault false so an entry that encodes to zero bytes is
                // still emitted.
                this.encodeWithEncoder(MAP_ENCODER, field, entry, false);
            }
            return;
        }

        // Double and Float are checked before Number, which would otherwise truncate them through
        // longValue.
        if (obj instanceof Double) {
            this.encodeDouble(field, (Double) obj, skipDefault);
            return;
        }

        if (obj instanceof Float) {
            float floatValue = (Float) obj;
            if (skipDefault && floatValue == 0.0F) {
                return;
            }

            this.writeVarint32(tagOf(field) << 3 | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }

        if (obj instanceof Number) {
            // Any other Number is widened to long and written as varint64, so a negative Integer
            // here takes 10 bytes, not the 5 that encodeInt would write.
            long numberValue = ((Number) obj).longValue();
            if (skipDefault && numberValue == 0L) {
                return;
            }

            Protobuf protobuf = (Protobuf) field.b.get(Protobuf.class);
            if (protobuf != null) {
                this.writeVarint32(((ProtobufConfig) protobuf).tag << 3);
                this.writeVarint64(numberValue);
            } else {
                throw new F4.b_2("Field has no @Protobuf config");
            }
            return;
        }

        if (obj instanceof Boolean) {
            this.encodeInt(field, (Boolean) obj ? 1 : 0, skipDefault);
            return;
        }

        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }

            this.writeVarint32(tagOf(field) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }

        // The lookup uses the exact runtime class, so a subclass of a registered type does not
        // match here.
        F4.d_2 objectEncoder = (F4.d_2) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            this.encodeWithEncoder(objectEncoder, field, obj, skipDefault);
            return;
        }

        F4.a_2 valueEncoder = (F4.f_2) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            // One shared context is reset with this field and skipDefault for each value-encoder
            // call, with inline cleared.
            NestedContext nestedContext = this.nestedContext;
            nestedContext.inline = false;
            nestedContext.field = field;
            nestedContext.skipDefault = skipDefault;
            valueEncoder.a(obj, nestedContext);
            return;
        }

        if (obj instanceof T2.c_2) {
            // T2.c_2 values and enums are written as ints, y or the ordinal, always with
            // skipDefault true, so 0 is omitted even inside a collection.
            this.encodeInt(field, ((T2.c_2) obj).y, true);
            return;
        }

        if (obj instanceof Enum) {
            this.encodeInt(field, ((Enum<?>) obj).ordinal(), true);
            return;
        }

        this.encodeWithEncoder(this.fallbackEncoder, field, obj, skipDefault);
    }

    public final void encodeWithEncoder(F4.d_2 objectEncoder, F4.c_2 field, Object obj, boolean skipDefault) throws IOException {
        CountingStream tempStream = new CountingStream();
        tempStream.count = 0L;
        long messageSize;

        // A first pass only measures the encoded size, so the length prefix can be written before the message
        try {
            OutputStream originalOutput = this.output;
            this.output = tempStream;

            try {
                objectEncoder.a(obj, this);
            } finally {
                // Restoring output in finally keeps later writes going to the real stream when the
                // measuring pass throws.
                this.output = originalOutput;
            }

            messageSize = tempStream.count;
        } catch (Throwable error) {
            try {
                tempStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }

        tempStream.close();

        // An empty nested message is dropped when skipDefault is set. Otherwise the key and a
        // varint length are written, then a second encoder run writes the body, so the encoder
        // must produce the same bytes both times or the prefix will not match.
        if (!skipDefault || messageSize != 0L) {
            this.writeVarint32(tagOf(field) << 3 | 2);
            this.writeVarint64(messageSize);
            objectEncoder.a(obj, this);
        }
    }

    // Base-128 varint, lowest 7 bits first
    public final void writeVarint32(int value) throws IOException {
        // Example: 300 writes AC then 02, that is the low 7 bits 0101100 with the continuation bit
        // set, then the remaining 2. The mask test sign-extends to long, but the unsigned shift
        // still ends a negative value after 5 bytes.
        while ((value & -128L) != 0) {
            this.output.write(value & 127 | 128);
            value >>>= 7;
        }

        this.output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Negative longs always take 10 bytes, since the unsigned shift needs ten groups of 7 bits
        // to reach zero.
        while ((-128L & value) != 0) {
            this.output.write((int) value & 127 | 128);
            value >>>= 7;
        }

        this.output.write((int) value & 127);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, F4.d_2 fallbackEncoder) {
        this.nestedContext = new NestedContext(this);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    static {
        UTF_8_CHARSET = Charset.forName("UTF-8");
        // Tags 1 and 2 match the key and value fields of a protobuf map entry.
        ProtobufConfig keyConfig = new ProtobufConfig(1);
        HashMap keyAnnotationMap = new HashMap();
        keyAnnotationMap.put(Protobuf.class, keyConfig);
        KEY_FIELD = new F4.c_2("key", Collections.unmodifiableMap(new HashMap(keyAnnotationMap)));
        ProtobufConfig valueConfig = new ProtobufConfig(2);
        HashMap valueAnnotationMap = new HashMap();
        valueAnnotationMap.put(Protobuf.class, valueConfig);
        VALUE_FIELD = new F4.c_2("value", Collections.unmodifiableMap(new HashMap(valueAnnotationMap)));
        MAP_ENCODER = new H4.a_2(1);
    }
}
