/*
 * Declares ten empty response classes, A through J; each implements ChatRequestSubject and adds no
 * state or members of its own.
 */
package response

import subject.ChatRequestSubject

class ChatResponseA : ChatRequestSubject

class ChatResponseB : ChatRequestSubject

class ChatResponseC : ChatRequestSubject

class ChatResponseD : ChatRequestSubject

class ChatResponseE : ChatRequestSubject

class ChatResponseF : ChatRequestSubject

class ChatResponseG : ChatRequestSubject

class ChatResponseH : ChatRequestSubject

class ChatResponseI : ChatRequestSubject

class ChatResponseJ : ChatRequestSubject
