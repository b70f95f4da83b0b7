package requests

import androidx.sqlite.db.SupportSQLiteDatabase

/** Holds the wrapper of an open database, so that each open helper hands out one. */
class CaptureRequestBuilder(var db: SupportSQLiteDatabase?)
