/*
 * Firebase ObjectEncoder that writes an IdentifierData's identifier value as a single field named
 * identifier, through a shared stateless INSTANCE.
 */
package app.crashreport;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(identifierKey, ((IdentifierData) obj).identifier);
    }
}
