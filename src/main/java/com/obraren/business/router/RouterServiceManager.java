/*
 * Hands out the account, idiom-activity and main services through one singleton. All three getters
 * return the same BackendServices object, which is created once together with the manager.
 */
package com.obraren.business.router;

public class RouterServiceManager {

    private static final RouterServiceManager INSTANCE = new RouterServiceManager();

    private final BackendServices backend = new BackendServices();

    public static RouterServiceManager getInstance() {
        return INSTANCE;
    }

    public IAccountProvider getAccountProvider() {
        return backend;
    }

    public IIdiomActivityService getIdiomActivityService() {
        return backend;
    }

    public IMainService getMainService() {
        return backend;
    }
}
