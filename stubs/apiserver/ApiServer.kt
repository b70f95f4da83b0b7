// Stands in for the project's API server: a loopback HTTP server that keeps every body it is sent
// (each element of a JSON array on its own) under the request's path, and answers a GET of a path
// with what it keeps there as a JSON array, and a GET of <path>/count with how many that is.
package apiserver

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

class ApiServer(port: Int) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val kept = Collections.synchronizedMap(HashMap<String, MutableList<ByteArray>>())
    private val mapper = ObjectMapper()

    /** The base URL that the app's base-URL setting takes to reach this server. */
    val baseUrl: String
        get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    private fun kept(path: String): List<ByteArray> = synchronized(kept) { kept[path].orEmpty().toList() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val body = when (exchange.requestMethod) {
            "POST" -> {
                keep(path, exchange.requestBody.readBytes())
                "{}"
            }
            "GET" ->
                if (path.endsWith("/count")) kept(path.removeSuffix("/count")).size.toString()
                else kept(path).joinToString(",", "[", "]") { String(it) }
            else -> null
        }?.toByteArray()
        exchange.sendResponseHeaders(if (body == null) 405 else 200, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
    }

    private fun keep(path: String, body: ByteArray) {
        val node: JsonNode? = try { mapper.readTree(body) } catch (e: IOException) { null }
        val items = if (node != null && node.isArray) node.map { mapper.writeValueAsBytes(it) } else listOf(body)
        synchronized(kept) { kept.getOrPut(path) { mutableListOf() }.addAll(items) }
    }
}

/** Serves on the port that the base-URL setting names by default, or on the one given. */
fun main(args: Array<String>) {
    val server = ApiServer(args.firstOrNull()?.toInt() ?: 8080)
    println("API server stand-in at ${server.baseUrl}")
}
