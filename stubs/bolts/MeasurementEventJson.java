/*
 * Small replacement for the part of the app-link library's MeasurementEvent that bolts-applinks
 * keeps private: objectToJSONString(value) turns a value into its string for the event.
 */
package bolts;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public final class MeasurementEventJson {
    /** JSON text for JSON, collections and maps; toString for any other value. */
    public static String objectToJSONString(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Collection) {
            return new JSONArray((Collection) value).toString();
        }
        if (value instanceof Map) {
            return new JSONObject((Map) value).toString();
        }
        return value.toString();
    }
}
