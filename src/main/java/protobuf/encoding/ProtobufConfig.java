package protobuf.encoding;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Hand-built instance of the Protobuf annotation that carries only a field tag.
 */
public final class ProtobufConfig implements Protobuf {
    public final int tag;


    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final Class<? extends java.lang.annotation.Annotation> annotationType() {
        return Protobuf.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Protobuf)) {
            return false;
        } else {
            Protobuf other = (Protobuf) obj;
            // intEncoding is always IntEncoding.DEFAULT here, so hashCode and toString use that
            // constant; equals compares it with the other annotation's intEncoding.
            return this.tag == other.tag() && IntEncoding.DEFAULT.equals(other.intEncoding());
        }
    }

    public final int hashCode() {
        // The constants are 127 * "tag".hashCode() and 127 * "intEncoding".hashCode(), as the Annotation contract asks
        return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
