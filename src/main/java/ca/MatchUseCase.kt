/*
 * Holds an event sink of any type and a managed scope.
 */
package ca

import scopes.ManagedScope

class MatchUseCase(val eventSink: Any, val scope: ManagedScope)
