package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.Personalization;

import app.listener.ConfigListener;

/**
 * Listener that holds the Personalization instance it was built with.
 */
public final class PersonalizationHolder implements ConfigListener {
    public final Personalization personalization;

    public PersonalizationHolder(Personalization personalization) {
        this.personalization = personalization;
    }
}
