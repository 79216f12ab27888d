/*
 * Main-page service reached through RouterServiceManager; appInfo neither takes nor returns
 * anything.
 */
package com.obraren.business.router;

public interface IMainService {
    void appInfo();
}
