// Stands in for the measurement SDK's obfuscated command enum: the operations its interpreter runs.
package com.google.android.gms.internal.measurement;

public enum zzbl {
    ADD,
    AND,
    APPLY,
    ASSIGN,
    GET,
    NOT,
    OR,
    RETURN,
    SUBTRACT
}
