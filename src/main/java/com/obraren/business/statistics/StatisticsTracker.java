/*
 * Gathers event properties into a JSON object through chained put calls, then sends the event name
 * with them to the Sensors Analytics SDK.
 */
package com.obraren.business.statistics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** 把事件及其属性交给神策 SDK */
public class StatisticsTracker {

    private final JSONObject properties = new JSONObject();

    /**
     * Returns a new tracker on every call, so properties never carry over from one event to the
     * next.
     */
    public static StatisticsTracker getDefault() {
        return new StatisticsTracker();
    }

    public StatisticsTracker put(String key, Object value) throws JSONException {
        properties.put(key, value);
        return this;
    }

    public void track(String event) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
