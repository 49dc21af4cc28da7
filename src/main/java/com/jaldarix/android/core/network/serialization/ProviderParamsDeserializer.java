/*
 * Builds ProviderParams by hand from its name and value members, both read as strings.
 */
package com.jaldarix.android.core.network.serialization;

import com.jaldarix.android.core.model.ProviderParams;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ProviderParamsDeserializer implements JsonDeserializer<ProviderParams> {

    @Override
    public ProviderParams deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        ProviderParams providerParams = new ProviderParams();
        JsonObject jsonObject = json.getAsJsonObject();

        // The fallbacks are the new object's own values, so a missing, null, array or object
        // member leaves the field as constructed; a number such as 5 becomes the string 5.
        providerParams.setName(SerializationUtil.tryToGetAsString(jsonObject, "name", providerParams.getName()));
        providerParams.setValue(SerializationUtil.tryToGetAsString(jsonObject, "value", providerParams.getValue()));

        return providerParams;
    }
}
