package di

import android.app.Application
import modules.AppContextModule

class AppModule(application: Application) : AppContextModule(application)
