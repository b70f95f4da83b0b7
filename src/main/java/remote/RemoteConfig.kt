package remote

class RemoteConfig
