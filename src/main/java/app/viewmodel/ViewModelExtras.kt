package app.viewmodel

typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
