// Stand-in for an obfuscated class of the Open Measurement (ads) library; called members only: an empty JSON object.
package a3;

import org.json.JSONObject;

public final class a_2 {
    public static JSONObject a(int x, int y, int width, int height) {
        return new JSONObject();
    }
}
