// Stands in for protobuf-lite's obfuscated MessageLite name, the result type of the stored-proto
// transforms.
package com.google.protobuf

typealias o0 = MessageLite
