/*
 * Calls MainViewModel methods directly against the Firestore and FirebaseAuth instances the test
 * also reads. Before each test, setUp resets the store, signs out, and adds one known user with a
 * power record of 3 and phone code 47. Each test calls a method, idles the main looper, and then
 * checks both the view model's value fields and the stored documents. The documents helper gives
 * those stored documents for one field value.
 */
package com.syrevik.model

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.syrevik.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rules of MainViewModel on the Firestore stand-in: referral codes, power increments, the sign-up duplicate check. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainViewModelTest {

    /**
     * A getter with no backing field, so each use calls getInstance again.
     */
    private val firestore get() = FirebaseFirestore.getInstance()
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        FirebaseFirestore.resetToSeed()
        FirebaseAuth.getInstance().signOut()
        viewModel = MainViewModel()
        // The view model is handed the same instances the assertions read through.
        viewModel.firestore = firestore
        viewModel.auth = FirebaseAuth.getInstance()
        firestore.collection("users").document("known")
            .set(mapOf("id" to "known", "email" to "known@example.com", "phone" to "5550100", "phoneCode" to "47"))
        firestore.collection("userPowerAndRewards").document("known-power")
            .set(mapOf("id" to "known-power", "uid" to "known", "power" to 3, "countryCode" to "47"))
    }

    /**
     * Runs the main looper until it has nothing left, so results posted there are set before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun documents(collection: String, field: String, value: Any) =
        firestore.collection(collection).whereEqualTo(field, value).get().result.documents

    @Test
    fun referralCodeIsTenUppercaseCharactersFilledFromTheUserId() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("anna@example.com", null))
        // The uid of the Google sign-in feeds every expected code below.
        val uid = viewModel.getCurrentUserId()!!
        viewModel.user.value = User().apply { userName = "anna" }

        viewModel.addUserReferralCode("anna", true)
        idle()
        // A uid beginning "xy12ab" gives "ANNAXY12AB": the name plus six uid characters,
        // uppercased, ten in all.
        val fromName = ("anna" + uid.substring(0, 6)).uppercase()
        assertEquals(fromName, viewModel.user.value?.referral?.referralCode)

        // A given ten-letter code is stored uppercased, and a null one is generated.
        viewModel.addUserReferralCode("abcdefghij", false)
        viewModel.addUserReferralCode(null, false)
        idle()
        // Each call adds its own referrals document. remove drops one match each, and single()
        // then throws unless exactly one code is left.
        val codes = documents("referrals", "uid", uid).map { it.get("referralCode") as String }.toMutableList()
        assertTrue(codes.remove(fromName))
        assertTrue(codes.remove("ABCDEFGHIJ"))
        assertEquals(10, codes.single().length)
        // Only the generated code's length and its last four characters, taken from the uid, are
        // pinned.
        assertTrue(codes.single().endsWith(uid.substring(0, 4).uppercase()))
    }

    @Test
    fun incrementUserPowerAddsToTheStoredPower() {
        // Stored power 3 plus 2 gives 5, kept in the store and in powerPoints.
        viewModel.incrementUserPower("known", 2, false)
        idle()
        assertEquals(5L, documents("userPowerAndRewards", "uid", "known").single().get("power"))
        assertEquals(5, viewModel.powerPoints.value)

        // A null increment leaves the stored 5 as it is, while userPowerRewardsDetail gets the
        // record.
        viewModel.incrementUserPower("known", null, true)
        idle()
        assertEquals(5L, documents("userPowerAndRewards", "uid", "known").single().get("power"))
        assertEquals(5, viewModel.userPowerRewardsDetail.value?.power)
    }

    private fun newUser(email: String, phone: String) = User().apply {
        id = "newcomer"
        userName = "newcomer"
        this.email = email
        this.phone = phone
        phoneCode = "47"
    }

    @Test
    fun checkIfEmailExistReportsAnEmailOrPhoneInUseAndElseSavesTheUser() {
        val context = RuntimeEnvironment.getApplication()

        // A known email reports type "email" with the known user as userDetail.
        viewModel.checkIfEmailExist(context, newUser("known@example.com", "5550199"))
        idle()
        assertEquals("email", viewModel.socialUsers.value?.type)
        assertEquals("known", viewModel.socialUsers.value?.userDetail?.id)

        // A new email with the known phone and code 47 reports "phone", and nothing is saved.
        viewModel.checkIfEmailExist(context, newUser("new@example.com", "5550100"))
        idle()
        assertEquals("phone", viewModel.socialUsers.value?.type)
        assertTrue(documents("users", "id", "newcomer").isEmpty())
        assertNull(viewModel.user.value)

        // Only when both email and phone are new is the user stored, set on the view model, and
        // userSaved set to true.
        viewModel.checkIfEmailExist(context, newUser("new@example.com", "5550199"))
        idle()
        assertEquals("new@example.com", documents("users", "id", "newcomer").single().get("email"))
        assertEquals("newcomer", viewModel.user.value?.id)
        assertEquals(true, viewModel.userSaved.value)
    }
}
