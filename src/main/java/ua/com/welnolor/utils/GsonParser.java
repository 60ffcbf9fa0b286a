/*
 * Wraps one Gson instance in a lazily created singleton that turns JSON text or trees into objects
 * and back. parseModel tries the text as a JSON array and returns a collection, otherwise it
 * returns a single object. Collections are built element by element through parse(JsonElement,
 * Class). parse(String, Class) logs failures and returns null, and parseModel falls back on
 * failure; the other methods let Gson and JsonParser exceptions propagate.
 */
package ua.com.welnolor.utils;

import com.example.core.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;

public class GsonParser {

    private final Gson mapper = new Gson();

    /**
     * Holder idiom: the instance is created on the first call, and class initialization guards
     * that across threads.
     */
    public static GsonParser instance(){
        return Holder.instance;
    }

    public <T> T parse(final String data, final Class<T> tClass){
        try {
            return mapper.fromJson(data, tClass);
        } catch(Exception ex){
            LogUtils.log(ex);
            return null;
        }
    }

    /**
     * Unlike the String overload, exceptions here are not caught.
     */
    public <T> T parse(final JsonElement jsonObject, final Class<T> tClass){
    	return mapper.fromJson(jsonObject, tClass);
    }

    /**
     * Throws when the text is not a JSON object, since getAsJsonObject fails on arrays and
     * primitives.
     */
    public JsonObject parseAsObject(final String data){
        return new JsonParser().parse(data).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
	public <G, T> G parseModel(String data, Class<T> clazz){
		try {
			JsonArray arr = new JsonParser().parse(data).getAsJsonArray();
			return (G) instance().parseCollection(arr, clazz);
		} catch (Exception e){	// not a JSON array, parse as a single object
			return (G) instance().parse(data, clazz);
		}
	}

    public <T> Collection<T> parseCollection(final String jsonStr, final Class<T> tClass){
        JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
        return parseCollection(array, tClass);
    }

    /**
     * Keeps array order; a JSON null element is added as null.
     */
    public <T> Collection<T> parseCollection(final JsonArray array, final Class<T> tClass){
        final Collection<T> result = new ArrayList<T>();
        for(JsonElement elm : array){
            result.add(parse(elm, tClass));
        }
        return result;
    }

    public <T> String toJson(final T object){
        return mapper.toJson(object);
    }

    private static class Holder{
        private static final GsonParser instance = new GsonParser();
    }
}
