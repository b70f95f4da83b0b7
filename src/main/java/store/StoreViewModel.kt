package store

import androidx.lifecycle.o1_2

/** The ViewModel that ViewModelFactory makes for every type but 0. */
class StoreViewModel : o1_2()
