/*
 * Implements IJPushService with an empty body, and ServiceFactory returns it when no JPush service
 * is set.
 */
package com.cyradex.componentbase.empty_service;

import com.cyradex.componentbase.service.IJPushService;

public class EmptyJPushService implements IJPushService {

}
