/*
 * Looks models up in the ModelStore's entries map and hands parsing to ModelParsers.parse with
 * itself as the parser; the logger argument is not kept.
 */
package app.parsing;

import app.logging.ParsingLogger;
import app.models.JsonModel;
import app.store.ModelStore;

import org.json.JSONObject;

public final class ModelParserImpl<T extends JsonModel<?>> implements ModelParser<T> {
    public final ModelStore store;

    public ModelParserImpl(ModelStore store, ParsingLogger logger) {
        this.store = store;
    }

    @Override
    public final T parse(String key, JSONObject json) {
        return (T) ModelParsers.parse(this, key, json);
    }

    @Override
    public final T get(String key) {
        // A missing key gives null; a stored value of another type surfaces as a
        // ClassCastException where the caller uses it.
        JsonModel model = this.store.entries.getOrDefault(key, null);
        if (model != null) {
            return (T) model;
        }
        return null;
    }
}
