/*
 * Turns a JSON tree of tagged nodes into Node objects. Each node is parsed reflectively, with its
 * attributes handled by AttributesDeserializer. Its children array is then rebuilt here, recursing
 * into object children and wrapping text children. Text is dropped inside table and tr, and empty
 * text is skipped everywhere else.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.model.node.Attributes;
import com.jaldarix.android.core.model.node.Child;
import com.jaldarix.android.core.model.node.Node;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class NodeDeserializer implements JsonDeserializer<Node> {

    @Override
    public Node deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // Node has no adapter in this Gson, so fromJson is reflective, and the children array is
        // handled below by direct recursion.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Attributes.class, new AttributesDeserializer())
                .addDeserializationExclusionStrategy(new AnnotationExclusionStrategy())
                .create();
        Node node = gson.fromJson(json, typeOfT);

        RealmList<Child> children = new RealmList<>();

        // getAsJsonArray returns null when there is no children member, which ends the recursion
        // at leaf nodes.
        JsonArray childrenJson = jsonObject.getAsJsonArray("children");

        if (childrenJson == null) {
            return node;
        }

        for (int i = 0; i < childrenJson.size(); i++) {
            JsonElement childJson = childrenJson.get(i);

            if (childJson.isJsonObject()) {
                // Calls this method directly with the same context, so nested nodes get the same
                // child handling at every depth.
                Node nodeChild = deserialize(childJson, Node.class, context);
                children.add(new Child(nodeChild));
            } else {
                // Example: the children ["Hi", "", {"tag": "b"}] under a p node yield the text Hi
                // and one Node for b; under tr, only the b Node is kept.
                String textContent = childJson.getAsString();
                switch (node.getTag()) {
                    // within these tags, only JSON objects are allowed as children
                    case "table":
                    case "tr":
                        break;
                    default:
                        // within all other tags, text with a minimum length of 1 character is allowed
                        if (textContent.length() > 0) {
                            children.add(new Child(textContent));
                        }
                        break;
                }
            }
        }
        // Installs the list built here, even when it ends up empty.
        node.setChildren(children);
        return node;
    }
}
