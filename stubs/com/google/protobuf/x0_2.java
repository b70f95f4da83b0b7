// Stands in for protobuf-lite's obfuscated name of Internal.ListAdapter.Converter, which turns the
// stored numbers of a repeated enum field into its constants.
package com.google.protobuf;

public interface x0_2 extends Internal.ListAdapter.Converter {
}
