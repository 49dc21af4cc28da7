/*
 * Concrete ArrayList subclass holding Accomplishment entries, with no added behaviour.
 */
package com.jaldarix.android.model

class AccomplishmentList : ArrayList<Accomplishment>()
