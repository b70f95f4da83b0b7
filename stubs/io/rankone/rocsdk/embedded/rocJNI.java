// Stand-in for the ROC face SDK's JNI constant getters: the real class loads a native library
// that the JVM cannot load. It answers each getter with a fixed SDK constant and counts the calls.
package io.rankone.rocsdk.embedded;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class rocJNI {
    /** How often each getter was called, by name. */
    public static final Map<String, Integer> calls = new ConcurrentHashMap<>();

    private static <T> T count(String name, T value) {
        calls.merge(name, 1, Integer::sum);
        return value;
    }

    public static int ROC_VERSION_MAJOR_get() { return count("ROC_VERSION_MAJOR", 2); }
    public static int ROC_VERSION_MINOR_get() { return count("ROC_VERSION_MINOR", 0); }
    public static int ROC_VERSION_PATCH_get() { return count("ROC_VERSION_PATCH", 0); }
    public static String ROC_VERSION_STRING_get() { return count("ROC_VERSION_STRING", "2.0.0"); }
    public static String ROC_COPYRIGHT_get() { return count("ROC_COPYRIGHT", "stand-in"); }
    public static float ROC_SUGGESTED_RELATIVE_MIN_SIZE_get() { return count("ROC_SUGGESTED_RELATIVE_MIN_SIZE", 0.08f); }
    public static int ROC_SUGGESTED_ABSOLUTE_MIN_SIZE_get() { return count("ROC_SUGGESTED_ABSOLUTE_MIN_SIZE", 36); }
    public static float ROC_SUGGESTED_FALSE_DETECTION_RATE_get() { return count("ROC_SUGGESTED_FALSE_DETECTION_RATE", 0.02f); }
    public static long ROC_NO_TIMESTAMP_get() { return count("ROC_NO_TIMESTAMP", -1L); }
    public static long ROC_STANDARD_FV_SIZE_get() { return count("ROC_STANDARD_FV_SIZE", 512L); }
    public static long ROC_FAST_FV_SIZE_get() { return count("ROC_FAST_FV_SIZE", 128L); }
    public static long ROC_PERIOCULAR_FV_SIZE_get() { return count("ROC_PERIOCULAR_FV_SIZE", 256L); }
    public static long ROC_TATTOO_FV_SIZE_get() { return count("ROC_TATTOO_FV_SIZE", 256L); }
    public static float ROC_MAX_SIMILARITY_get() { return count("ROC_MAX_SIMILARITY", 1f); }
    public static float ROC_MIN_SIMILARITY_get() { return count("ROC_MIN_SIMILARITY", 0f); }
    public static float ROC_INVALID_SIMILARITY_get() { return count("ROC_INVALID_SIMILARITY", -1f); }
    public static float ROC_DEFAULT_SEARCH_THRESHOLD_get() { return count("ROC_DEFAULT_SEARCH_THRESHOLD", 0.5f); }
    public static float ROC_DEFAULT_VERIFICATION_THRESHOLD_get() { return count("ROC_DEFAULT_VERIFICATION_THRESHOLD", 0.5f); }
    public static int ROC_SUCCESS_get() { return count("ROC_SUCCESS", 0); }
    public static int ROC_NOT_SUPPORTED_get() { return count("ROC_NOT_SUPPORTED", 1); }
    public static int ROC_ERROR_LICENSE_get() { return count("ROC_ERROR_LICENSE", 2); }
    public static int ROC_ERROR_MALLOC_get() { return count("ROC_ERROR_MALLOC", 3); }
    public static int ROC_ERROR_COLORSPACE_get() { return count("ROC_ERROR_COLORSPACE", 4); }
}
