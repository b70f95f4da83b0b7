package app.roc;

import io.rankone.rocsdk.embedded.rocJNI;

/**
 * Constant status codes or return values from the native ROC SDK.
 */
public abstract class RocStatus {
    public static final int SUCCESS;

    static {
        rocJNI.ROC_NOT_SUPPORTED_get();
        SUCCESS = rocJNI.ROC_SUCCESS_get();
        rocJNI.ROC_ERROR_LICENSE_get();
        rocJNI.ROC_ERROR_MALLOC_get();
        rocJNI.ROC_ERROR_COLORSPACE_get();
    }
}
