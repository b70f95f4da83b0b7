// Stands in for the licence server, which this build cannot reach: it refuses every request.
package license;

public final class LicenseServer {
    public static final String REFUSED = "LICENSE_REFUSED";

    public LicenseState requestLicense(String projectId, String deviceId, String vendor) {
        return new LicenseState.Error(REFUSED);
    }
}
