// Stand-in for firebase-perf's util.Timer: the reference time a gauge reading is taken against.
package com.google.firebase.perf.util;

public class Timer {
}
