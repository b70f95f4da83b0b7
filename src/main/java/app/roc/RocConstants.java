/*
 * Reads constants from the native SDK through rocJNI when the interface initializes.
 */
package app.roc;

import io.rankone.rocsdk.embedded.rocJNI;

public interface RocConstants {
    /**
     * Interface fields are implicitly static and final, so this runs first when the interface
     * initializes.
     */
    long fastFvSize = loadFastFvSize();
    /**
     * Runs after fastFvSize, in declaration order.
     */
    boolean loaded = loadOtherConstants();

    /**
     * Calls each getter and discards the result; only the fast feature-vector size is returned.
     */
    static long loadFastFvSize() {
        rocJNI.ROC_VERSION_MAJOR_get();
        rocJNI.ROC_VERSION_MINOR_get();
        rocJNI.ROC_VERSION_PATCH_get();
        rocJNI.ROC_VERSION_STRING_get();
        rocJNI.ROC_COPYRIGHT_get();
        rocJNI.ROC_SUGGESTED_RELATIVE_MIN_SIZE_get();
        rocJNI.ROC_SUGGESTED_ABSOLUTE_MIN_SIZE_get();
        rocJNI.ROC_SUGGESTED_FALSE_DETECTION_RATE_get();
        rocJNI.ROC_NO_TIMESTAMP_get();
        rocJNI.ROC_STANDARD_FV_SIZE_get();
        return rocJNI.ROC_FAST_FV_SIZE_get();
    }

    /**
     * Calls the remaining getters for their side effects only and always returns true.
     */
    static boolean loadOtherConstants() {
        rocJNI.ROC_PERIOCULAR_FV_SIZE_get();
        rocJNI.ROC_TATTOO_FV_SIZE_get();
        rocJNI.ROC_MAX_SIMILARITY_get();
        rocJNI.ROC_MIN_SIMILARITY_get();
        rocJNI.ROC_INVALID_SIMILARITY_get();
        rocJNI.ROC_DEFAULT_SEARCH_THRESHOLD_get();
        rocJNI.ROC_DEFAULT_VERIFICATION_THRESHOLD_get();
        return true;
    }
}
