/*
 * Holds the RequestContext it was constructed with; there are no other members.
 */
package integrity

import requests.RequestContext

class RequestHeaders(val context: RequestContext)
