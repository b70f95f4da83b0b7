package app.viewmodel

import androidx.lifecycle.o1_2

/** The ViewModel that ViewModelFactory makes for type 0. */
class LocalViewModel : o1_2()
