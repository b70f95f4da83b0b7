package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.Personalization;

import app.listener.ConfigListener;

/**
 * Listener that logs, for each parameter read, the personalization arm active for it.
 */
public final class PersonalizationHolder implements ConfigListener {
    public final Personalization personalization;

    public PersonalizationHolder(Personalization personalization) {
        this.personalization = personalization;
    }

    @Override
    public void accept(String key, ConfigContainer container) {
        personalization.logArmActive(key, container);
    }
}
