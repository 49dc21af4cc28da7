/*
 * Turns one JSON object into a content node chosen by its tag. The tag a gives a LinkNode and img
 * gives an ImageNode, both filled by a plain Gson. Any other tag gives a bare Node that holds only
 * the tag string.
 */
package com.jaldarix.android.model.node;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class NodeFactory {

  public Node makeNode(JsonObject object) throws JsonParseException {
    // The tag is required; without it no node type can be chosen.
    if (!object.has("tag")) {
      throw new JsonParseException("Error in NodeFactory: Input missing 'tag' element");
    }
    String tagString = object.get("tag").getAsString();
    if (tagString == null) {
      throw new JsonParseException("Error in NodeFactory: Input has invalid 'tag' element; expecting String");
    }

    // This plain Gson has no Node adapter. NodeDeserializer sets the children after this method
    // returns.
    Gson gson = new Gson();
    if (tagString.equals("a")) {
      return gson.fromJson(object, LinkNode.class);
    } else if (tagString.equals("img")) {
      return gson.fromJson(object, ImageNode.class);
    } else {
      return new Node(tagString);
    }
  }
}
