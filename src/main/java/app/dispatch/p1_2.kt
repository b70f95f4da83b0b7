package app.dispatch

import internal.DropEventRecord
import metrics.DropReason
import persistence.Transaction

// The dropped-event count upsert (DropEventRecord) under the name MultiCallback gives it.
class p1_2(source: String, count: Long, reason: DropReason) : Transaction by DropEventRecord(source, count, reason)
