package common;

import requests.RequestAction;

/**
 * Common base of the request actions; subclasses pass their base code.
 */
public abstract class BaseState implements RequestAction {
    /**
     * Set once by the subclass constructor and never changed.
     */
    protected final int code;

    protected BaseState(int code) {
        this.code = code;
    }
}
