/*
 * Upgrades the Realm schema one version at a time. Versions below 67 go to the base Migration, and
 * the newer steps are applied here.
 */
package com.jaldarix.android.persistence

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

class KotlinMigration : Migration() {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        ((oldVersion)..(newVersion - 1)).forEach {
            when (it.toInt()) {
                in 0..66 ->
                    super.migrate(realm, it, it + 1)
                67 -> {
                    val accomplishmentSchema = schema["Accomplishment"]!!
                    // Dropping any existing field first lets addField re-create it as required,
                    // and transform fills every existing Accomplishment with the current date.
                    if (accomplishmentSchema.hasField("lastWriteDate")) {
                        accomplishmentSchema.removeField("lastWriteDate")
                    }
                    accomplishmentSchema.addField("lastWriteDate", Date::class.java, FieldAttribute.REQUIRED)
                            .transform { obj -> obj.setDate("lastWriteDate", Date()) }
                }
                68 -> {
                    val objectSchema = schema["Author"]!!
                    if (!objectSchema.hasField("attributionValue")) {
                        objectSchema.addField("attributionValue", Double::class.java)
                    }
                }
                // Reached only when newVersion is above 69; it ends the whole migrate call, so no
                // later step runs.
                69 ->
                    return
                else -> {
                    throw IllegalStateException("Migration not handled for version $it")
                }
            }
        }
    }

}
