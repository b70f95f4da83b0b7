/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.renrania.id.domain.moduleapi.app.responses;

public final class AppResponses {
}
