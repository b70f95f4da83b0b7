package app.viewmodel

class ViewModelExtras
