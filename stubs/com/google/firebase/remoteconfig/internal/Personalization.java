// Stand-in for firebase-config's Personalization: the listener target for personalized parameters.
package com.google.firebase.remoteconfig.internal;

public class Personalization {
}
