/*
 * Builds a UserProfile message with the protobuf-lite builder. The builder starts from
 * UserProfile's default instance. Each of the six setters calls copyOnWrite first, then passes the
 * builder's current instance and the value to a static setter on UserProfile.
 */
package app.biometrics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserProfileBuilder extends GeneratedMessageLite.Builder<UserProfile, UserProfileBuilder> implements MessageLiteOrBuilder {
    public UserProfileBuilder() {
        super(UserProfile.getDefaultInstance());
    }

    public final void setId(String value) {
        // copyOnWrite has to come before the write, so that a message already returned by build()
        // does not change when this builder is used again.
        copyOnWrite();
        UserProfile.setId((UserProfile) this.instance, value);
    }

    public final void setMode(String value) {
        copyOnWrite();
        UserProfile.setMode((UserProfile) this.instance, value);
    }

    public final void setState(String value) {
        copyOnWrite();
        UserProfile.setState((UserProfile) this.instance, value);
    }

    public final void setTitle(String value) {
        copyOnWrite();
        UserProfile.setTitle((UserProfile) this.instance, value);
    }

    public final void setLevel(String value) {
        copyOnWrite();
        UserProfile.setLevel((UserProfile) this.instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        UserProfile.setLabel((UserProfile) this.instance, value);
    }
}
