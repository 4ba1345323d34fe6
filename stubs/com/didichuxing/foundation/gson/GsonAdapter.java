// Stand-in for the foundation SDK's Gson adapter: hands out the Gson that bodies are written with.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

public class GsonAdapter {

    private static final Gson GSON = new Gson();

    public Gson getGson() {
        return GSON;
    }
}
