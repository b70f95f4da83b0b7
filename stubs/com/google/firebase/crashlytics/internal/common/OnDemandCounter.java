// Stands in for Crashlytics' OnDemandCounter (served only as an Android archive): the counter of
// on-demand reports; the report sender only holds it, so no member is called.
package com.google.firebase.crashlytics.internal.common;

public final class OnDemandCounter {
}
