/*
 * Named ArrayList of Accomplishment with no added members, usable as a concrete list type.
 */
package com.jaldarix.android.core.model

import java.util.ArrayList

class AccomplishmentList : ArrayList<Accomplishment>() {

}
