package com.renrania.fingerprint.activities.connect.main;

import app.hilt.fragment.ConnectScannerHiltBase;

/**
 * The main screen of connecting the scanner.
 */
public final class ConnectScannerMainFragment extends ConnectScannerHiltBase {
}
