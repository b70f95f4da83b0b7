/*
 * Declares an empty class that implements StepsCodec and adds no members.
 */
package remote

class RemoteConfig : codec.StepsCodec
