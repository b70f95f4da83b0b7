package app.response;

/**
 * The type test StreamResponseCallable filters its stream with; its kinds are numbered among
 * those of ResponseTypeFunction.
 */
public final class ResponseKey extends ResponseTypeFunction {
    /**
     * kind must be one that ResponseTypeFunction handles; any other kind throws when applied, not
     * here.
     */
    public ResponseKey(int kind) {
        super(kind);
    }
}
