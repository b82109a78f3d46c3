/*
 * Declares a push-service interface with no members, a pure type marker.
 */
package com.cyradex.componentbase.service;

public interface IJPushService {
}
