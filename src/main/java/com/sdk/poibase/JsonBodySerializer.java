/*
 * Turns a request object into an HTTP body stream by converting it to a Gson JSON tree and joining
 * the values of its top-level fields into one string.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.didichuxing.foundation.codec.Serializer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public class JsonBodySerializer extends Serializer<Object> {

    // concatenates the JSON values of the request's fields into the body
    @Override
    public InputStream serialize(Object request) throws IOException {
        StringBuilder sb = new StringBuilder();
        Gson gson = new GsonAdapter().getGson();
        // getAsJsonObject throws if the request does not become a JSON object, for example when it
        // is null or a primitive.
        JsonObject jsonObject = gson.toJsonTree(request).getAsJsonObject();
        Set<Map.Entry<String,JsonElement>> entrySet = jsonObject.entrySet();
        for(Map.Entry<String,JsonElement> entry : entrySet){
            // Field names are dropped and values are joined with no separator, so fields a=1 and
            // b="x" give the body 1"x"; getBytes uses the platform default charset.
            String element = entry.getValue().toString();
            sb.append(element);
        }
        String decodedHttpRequestBody = sb.toString();
        return new ByteArrayInputStream(decodedHttpRequestBody.getBytes());
    }
}
