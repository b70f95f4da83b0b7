/*
 * Eight empty classes, A to H, each marked as a ChatStatusSubject and holding no state of its own.
 */
package message

import subject.ChatStatusSubject

class StreamMessageA : ChatStatusSubject

class StreamMessageB : ChatStatusSubject

class StreamMessageC : ChatStatusSubject

class StreamMessageD : ChatStatusSubject

class StreamMessageE : ChatStatusSubject

class StreamMessageF : ChatStatusSubject

class StreamMessageG : ChatStatusSubject

class StreamMessageH : ChatStatusSubject
