/*
 * Firebase ObjectEncoder that writes a DeviceReportData as four named fields into the encoder
 * context: platform, version, buildVersion and jailbroken. The shared INSTANCE and the static
 * FieldDescriptor constants hold no per-call state, so one encoder serves every call.
 */
package app.crashreport;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DeviceInfoEncoder implements ObjectEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts assume the caller passes a DeviceReportData and an ObjectEncoderContext. Any
        // other type throws ClassCastException.
        DeviceReportData deviceReportData = (DeviceReportData) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Fields are added in this fixed order. An IOException from the context propagates to the
        // caller.
        encoderContext.add(platformKey, deviceReportData.platform);
        encoderContext.add(versionKey, deviceReportData.version);
        encoderContext.add(buildVersionKey, deviceReportData.buildVersion);
        encoderContext.add(jailbrokenKey, deviceReportData.jailbroken);
    }
}
