/*
 * Two enrolment modes; their ordinals follow declaration order, ENROLMENT_ONLY first.
 */
package configuration;

public enum EnrolmentMode {
    ENROLMENT_ONLY,
    STANDARD
}
