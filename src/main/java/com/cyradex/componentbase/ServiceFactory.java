/*
 * Holds one process-wide set of IM, mi-push and JPush service implementations that modules
 * register through the setters. Each getter returns the registered object or, when none is set,
 * creates an empty implementation and stores it in the field, so callers never get null.
 */
package com.cyradex.componentbase;

import com.cyradex.componentbase.empty_service.EmptyIMService;
import com.cyradex.componentbase.empty_service.EmptyJPushService;
import com.cyradex.componentbase.empty_service.EmptyMiPushService;
import com.cyradex.componentbase.service.IIMService;
import com.cyradex.componentbase.service.IJPushService;
import com.cyradex.componentbase.service.IMiPushService;

/**
 * 管理各个组件服务
 */
public class ServiceFactory {
    private IIMService imService;
    private IMiPushService miPushService;
    private IJPushService jPushService;

    private ServiceFactory() {

    }

    /**
     * This holder class is initialised only on the first getInstance call, so the single instance
     * is built lazily and the JVM's class initialisation builds it exactly once.
     */
    private static class Inner {
        private static ServiceFactory serviceFactory = new ServiceFactory();
    }

    public static ServiceFactory getInstance() {
        return Inner.serviceFactory;
    }

    /**
     * Passing null clears the registration, and the next getImService then stores a new
     * EmptyIMService.
     */
    public void setImService(IIMService imService) {
        this.imService = imService;
    }

    /**
     * An empty service stored here stays until a setter replaces it, so a module can still
     * register after an early call.
     */
    public IIMService getImService() {
        if (null == imService) {
            imService = new EmptyIMService();
        }

        return imService;
    }

    public IMiPushService getMiPushService() {
        if (null == miPushService) {
            miPushService = new EmptyMiPushService();
        }
        return miPushService;
    }

    public void setMiPushService(IMiPushService miPushService) {
        this.miPushService = miPushService;
    }

    public IJPushService getjPushService() {
        if (null == jPushService) {
            jPushService = new EmptyJPushService();
        }
        return jPushService;
    }

    public void setjPushService(IJPushService jPushService) {
        this.jPushService = jPushService;
    }
}
