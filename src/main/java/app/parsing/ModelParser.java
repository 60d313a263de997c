/*
 * Declares lookup of a JsonModel by key and parsing of one from a JSONObject.
 */
package app.parsing;

import app.models.JsonModel;
import app.models.ParsingException;

import org.json.JSONObject;

public interface ModelParser<T extends JsonModel<?>> {
    T get(String key);

    T parse(String key, JSONObject json) throws ParsingException;
}
