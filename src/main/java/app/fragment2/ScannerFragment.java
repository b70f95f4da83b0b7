package app.fragment2;

/**
 * The scanner screen of enrolment.
 */
public final class ScannerFragment extends HiltBaseFragment {
}
