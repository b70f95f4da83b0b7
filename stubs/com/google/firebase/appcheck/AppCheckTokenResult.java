// Stands in for Firebase App Check's token result.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
}
