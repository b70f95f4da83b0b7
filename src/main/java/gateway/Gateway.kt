/*
 * Holds one base URL string, fixed at construction; no behaviour.
 */
package gateway

class Gateway(val baseUrl: String)
