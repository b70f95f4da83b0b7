package com.renrania.infra.events.event.local

import android.content.Context
import security.SecurityManager

class DbEventDatabaseFactoryImpl(val ctx: Context, val securityManager: SecurityManager) : EventDatabaseFactory
