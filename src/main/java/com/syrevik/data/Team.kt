/*
 * Team member profile with names, organisation and website, designation, photo and linkedin, all
 * nullable and settable only inside the class.
 */
package com.syrevik.data

class Team {
    var firstName: String? = null
        private set

    var lastName: String? = null
        private set

    var organisation: String? = null
        private set

    var organisationWebsite: String? = null
        private set

    var designation: String? = null
        private set

    var photoUrl: String? = null
        private set

    var linkedin: String? = null
        private set
}
