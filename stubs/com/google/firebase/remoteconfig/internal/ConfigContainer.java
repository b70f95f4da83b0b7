// Stand-in for firebase-config's ConfigContainer: one set of configs as fetched or activated.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
