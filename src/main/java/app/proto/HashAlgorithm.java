/*
 * Lists three hash choices: SHA-1, SHA-256 and SHA-512, nothing else.
 */
package app.proto;

public enum HashAlgorithm {
    SHA1,
    SHA256,
    SHA512
}
