/*
 * Unwraps replies shaped like {"response": {key: ...}} and passes the inner value to a new Gson
 * that has the Node and Hit adapters. Retrofit registers one instance per model type, each with
 * the key that type sits under. The inner Gson decodes the value as msgType, so nested content
 * nodes and search hits get their custom parsing.
 */
package com.jaldarix.android.network;

import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.core.model.search.Hit;
import com.jaldarix.android.core.model.search.HitDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GeniusDeserializer<T> implements JsonDeserializer<T> {
  private final String key;

  public GeniusDeserializer(String key) {
    this.key = key;
  }

  @Override
  public T deserialize(JsonElement json, Type msgType, JsonDeserializationContext ctx) throws JsonParseException {
    JsonObject jsonObject = json.getAsJsonObject();
    JsonElement responseElement = jsonObject.get("response");
    JsonElement content = responseElement.getAsJsonObject().get(key);

    // A separate Gson is needed here. Passing the content to ctx with msgType would reach this
    // same adapter again and try to unwrap "response" a second time.
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapter(Node.class, new NodeDeserializer());
    builder.registerTypeAdapter(Hit.class, new HitDeserializer());

    Gson gson = builder.create();

    // Example: with the key "song", {"response":{"song":{...}}} returns the Song built from the
    // inner object alone.
    return gson.fromJson(content, msgType);
  }
}
