/*
 * A fragment that adds two public, directly assignable dependency fields to its base class and
 * nothing else.
 */
package com.renrania.fingerprint.activities.connect.issues.otafailed;

import app.hilt.fragment2.BaseInjectFragment;

import mapping.EventMapper;

import support.DependencyWrapper;

/**
 * Tells that the scanner's firmware update failed.
 */
public final class OtaFailedFragment extends BaseInjectFragment {
    public EventMapper timeSource;
    public DependencyWrapper networkClient;
}
