// Stand-in for the ROC face SDK's JNI constant getters: the real class loads a native library
// that the JVM cannot load. It answers each getter with a fixed SDK constant.
package io.rankone.rocsdk.embedded;

public class rocJNI {
    public static int ROC_VERSION_MAJOR_get() { return 2; }
    public static int ROC_VERSION_MINOR_get() { return 0; }
    public static int ROC_VERSION_PATCH_get() { return 0; }
    public static String ROC_VERSION_STRING_get() { return "2.0.0"; }
    public static String ROC_COPYRIGHT_get() { return "stand-in"; }
    public static float ROC_SUGGESTED_RELATIVE_MIN_SIZE_get() { return 0.08f; }
    public static int ROC_SUGGESTED_ABSOLUTE_MIN_SIZE_get() { return 36; }
    public static float ROC_SUGGESTED_FALSE_DETECTION_RATE_get() { return 0.02f; }
    public static long ROC_NO_TIMESTAMP_get() { return -1L; }
    public static long ROC_STANDARD_FV_SIZE_get() { return 512L; }
    public static long ROC_FAST_FV_SIZE_get() { return 128L; }
    public static long ROC_PERIOCULAR_FV_SIZE_get() { return 256L; }
    public static long ROC_TATTOO_FV_SIZE_get() { return 256L; }
    public static float ROC_MAX_SIMILARITY_get() { return 1f; }
    public static float ROC_MIN_SIMILARITY_get() { return 0f; }
    public static float ROC_INVALID_SIMILARITY_get() { return -1f; }
    public static float ROC_DEFAULT_SEARCH_THRESHOLD_get() { return 0.5f; }
    public static float ROC_DEFAULT_VERIFICATION_THRESHOLD_get() { return 0.5f; }
    public static int ROC_SUCCESS_get() { return 0; }
    public static int ROC_NOT_SUPPORTED_get() { return 1; }
    public static int ROC_ERROR_LICENSE_get() { return 2; }
    public static int ROC_ERROR_MALLOC_get() { return 3; }
    public static int ROC_ERROR_COLORSPACE_get() { return 4; }
}
