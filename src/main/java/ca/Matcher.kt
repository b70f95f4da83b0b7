/*
 * Holds a session repository and an integer kind, without behaviour.
 */
package ca

import sessions.SessionRepository

class Matcher(val sessionRepository: SessionRepository, val kind: Int)
