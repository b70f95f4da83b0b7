package tls

typealias Protocol = okhttp3.Protocol
