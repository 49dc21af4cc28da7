/*
 * Turns a JSON tree of tagged nodes into Node objects by recursing into the children array. Scalar
 * fields come from a Gson that reads attributes through AttributesDeserializer. Children are
 * rebuilt here: object entries become nested nodes and string entries become text children.
 */
package com.jaldarix.android.network.serialization;

import com.jaldarix.android.core.model.node.Attributes;
import com.jaldarix.android.core.model.node.Child;
import com.jaldarix.android.core.model.node.Node;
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
	public Node deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		JsonObject object = json.getAsJsonObject();

		Node node = new GsonBuilder()
				.registerTypeAdapter(Attributes.class,
						new AttributesDeserializer())
				.addDeserializationExclusionStrategy(
						new AnnotationExclusionStrategy()).create()
				.fromJson(json, typeOfT);

		RealmList<Child> children = new RealmList<>();
		JsonArray jsonChildren = object.getAsJsonArray("children");
		// A node without a children array is returned as Gson left it, and setChildren is never
		// called.
		if (jsonChildren == null) {
			return node;
		}
		for (int i = 0; i < jsonChildren.size(); i++) {
			JsonElement childElement = jsonChildren.get(i);
			if (childElement.isJsonObject()) {
				// Calls this method directly rather than through the context, so nesting depth is
				// limited only by the stack.
				Node childNode = deserialize(childElement, Node.class, context);
				children.add(new Child(childNode));
			} else {
				/*
				 * Text children of table rows and tables are skipped
				 */
				String value = childElement.getAsString();
				String tag = node.getTag();
				switch (tag) {
				case "tr":
				case "table":
					continue;
				}

				// Empty strings are dropped, so ["", {"tag":"b"}] under a div yields one child.
				if (value.length() > 0) {
					children.add(new Child(value));
				}
			}
		}
		node.setChildren(children);

		return node;
	}
}
