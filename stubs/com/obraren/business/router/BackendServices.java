package com.obraren.business.router;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * Stand-in for the backend and the sign-in service, which are not rebuilt: each call does nothing.
 */
public class BackendServices implements IAccountProvider, IIdiomActivityService, IMainService {

    @Override
    public void autoLogin() {
    }

    @Override
    public void newUserCoinInfo(Consumer<JSONObject> callback) {
    }

    @Override
    public void appInfo() {
    }
}
