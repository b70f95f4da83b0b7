/*
 * Edits a Modality starting from its shared default instance. setKind copies that instance on
 * first write, then stores the level's number and rejects null with NullPointerException.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModalityBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ModalityBuilder() {
        super(Modality.defaultInstance());
    }

    public final void setKind(DataSharingLevel dataSharingLevel) {
        copyOnWrite();
        Modality.setKind((Modality) this.instance, dataSharingLevel);
    }
}
