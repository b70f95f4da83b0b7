// Stands in for protobuf-lite's MessageLite as the shipped code names it.
package com.google.protobuf;

public interface u1_2 {
}
