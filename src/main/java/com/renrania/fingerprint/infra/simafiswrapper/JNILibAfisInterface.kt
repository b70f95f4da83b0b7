package com.renrania.fingerprint.infra.simafiswrapper

/**
 * The SimAFIS matching library.
 */
interface JNILibAfisInterface
