/*
 * Builder for ScanOptions, which ScanOptions.newBuilder returns through a cast. Each setter copies
 * the shared default on first write, then stores the int as given, with no range check.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThresholdsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThresholdsBuilder() {
        super(ScanOptions.defaultInstance());
    }

    public final void setHigh(int i) {
        copyOnWrite();
        ScanOptions.setHigh((ScanOptions) this.instance, i);
    }

    public final void setLow(int i) {
        copyOnWrite();
        ScanOptions.setLow((ScanOptions) this.instance, i);
    }

    public final void setMedium(int i) {
        copyOnWrite();
        ScanOptions.setMedium((ScanOptions) this.instance, i);
    }
}
