/*
 * Holds the Gateway it was built with; no other behaviour.
 */
package handlers

import gateway.Gateway

class GatewayHandler(val gateway: Gateway)
