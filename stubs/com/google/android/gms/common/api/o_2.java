// Stands in for Play services' OptionalModuleApi (obfuscated): marks an API served by an optional
// module.
package com.google.android.gms.common.api;

public interface o_2 {
}
