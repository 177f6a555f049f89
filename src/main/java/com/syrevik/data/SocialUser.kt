/*
 * Mutable social sign-in data: type, social id, Facebook access token, ID token, email, picture
 * and user.
 */
package com.syrevik.data

import com.facebook.AccessToken

class SocialUser {
     var type: String? = null
     var socialId: String? = null
     var accessToken: AccessToken? = null
     var idToken: String? = null
     var email: String? = null
     var profilePic: String? = null
     var userDetail: User? = null
}
