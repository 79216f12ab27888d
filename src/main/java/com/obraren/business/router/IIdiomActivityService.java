/*
 * Service whose newUserCoinInfo answers through a callback that takes a JSONObject, not through a
 * return value.
 */
package com.obraren.business.router;

import org.json.JSONObject;

import java.util.function.Consumer;

public interface IIdiomActivityService {
    void newUserCoinInfo(Consumer<JSONObject> callback);
}
