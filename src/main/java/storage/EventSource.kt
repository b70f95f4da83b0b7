package storage

import persistence.Transaction

// A step the event store runs on its database inside a transaction.
interface EventSource : Transaction
