/*
 * Builds a content-node tree from JSON, one level per call. NodeFactory picks the node type from
 * the tag. Each entry of the children array then becomes either a child Node, for an object, or a
 * text String. The result is a tree whose leaves are text.
 */
package com.jaldarix.android.network;

import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.model.node.NodeFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NodeDeserializer implements JsonDeserializer<Node> {
  @Override
  public Node deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    JsonObject jsonObject = json.getAsJsonObject();
    NodeFactory nodeFactory = new NodeFactory();
    Node node = nodeFactory.makeNode(jsonObject);

    List<Object> children = new ArrayList<>();
    JsonArray childrenArray = jsonObject.getAsJsonArray("children");
    // With no children array, setChildren is skipped and the node keeps whatever children
    // NodeFactory gave it.
    if (childrenArray != null) {
      for (int i = 0; i < childrenArray.size(); i++) {
        JsonElement e = childrenArray.get(i);
        if (e.isJsonObject()) {
          // Recurses directly instead of through context, so each nested object goes through
          // NodeFactory as well. The depth of the recursion follows the depth of the JSON.
          Node child = deserialize(e, Node.class, context);
          children.add(child);
        } else {
          String child = e.getAsString();
          // Empty text is dropped: "" adds no child, but " " is kept.
          if (child.length() > 0) {
            children.add(e.getAsString());
          }
        }
      }
      node.setChildren(children);
    }

    return node;
  }
}
