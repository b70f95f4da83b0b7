package viewmodel

import androidx.lifecycle.ViewModel

/** A view model created with no arguments. */
class CustomViewModel : ViewModel()
