package app.provider;

import java.util.Set;

/**
 * Remote model manager over every registration in the container.
 */
public class ComponentSet {
    /**
     * Stored as passed, so later changes to the caller's set show here.
     */
    public final Set<ProviderHolder> holders;

    public ComponentSet(Set<ProviderHolder> holders) {
        this.holders = holders;
    }
}
