package api

class ApiClient(val baseUrl: String)
