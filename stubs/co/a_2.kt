// Stands in for kotlinx-coroutines' obfuscated Mutex class: a wrapper of kotlinx.coroutines.sync.Mutex.
package co

import kotlinx.coroutines.sync.Mutex

class a_2(private val mutex: Mutex = Mutex()) : Mutex by mutex
