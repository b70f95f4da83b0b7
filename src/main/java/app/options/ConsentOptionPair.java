package app.options;

/**
 * Two shared instances with no state of their own, so they differ only by identity.
 */
public final class ConsentOptionPair extends BaseConsentOption {
    public static final ConsentOptionPair FIRST = new ConsentOptionPair();
    public static final ConsentOptionPair SECOND = new ConsentOptionPair();
}
