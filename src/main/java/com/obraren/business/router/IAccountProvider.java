/*
 * Account service reached through RouterServiceManager; autoLogin takes no arguments and returns
 * nothing.
 */
package com.obraren.business.router;

public interface IAccountProvider {
    void autoLogin();
}
