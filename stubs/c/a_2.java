/*
 * Small replacement for the app-link library's measurement-event helper, which bolts-applinks
 * keeps private: its class name is the log tag, and a(value) turns a value into its string.
 */
package c;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public final class a_2 {
    /** JSON text for JSON, collections and maps; toString for any other value. */
    public static String a(Object value) {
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
