package com.renrania.fingerprint.infra.simafiswrapper

/**
 * The SimAFIS library entry point; creating it loads no native code.
 */
object JNILibAfis : JNILibAfisInterface
