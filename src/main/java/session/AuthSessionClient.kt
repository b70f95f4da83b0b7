/*
 * Holds the ExpiringCache it is given and adds no behaviour of its own.
 */
package session

import requests.ExpiringCache

class AuthSessionClient(val cache: ExpiringCache)
