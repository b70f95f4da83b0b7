// Stand-in for firebase-perf's AndroidLogger: the SDK's logger singleton.
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static AndroidLogger instance;

    public static synchronized AndroidLogger getInstance() {
        if (instance == null) {
            instance = new AndroidLogger();
        }
        return instance;
    }
}
