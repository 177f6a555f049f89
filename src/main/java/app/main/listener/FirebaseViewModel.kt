/*
 * Gives view models shared access to Firestore and FirebaseAuth. Its helpers build collection and
 * document references, read the current user id and run equality queries that suspend until
 * Firestore answers. Each helper needs firestore or auth assigned first, and yields null (or an
 * empty id) while they are null. Coroutines launched with exceptionHandler turn uncaught errors
 * into a toast and reset isProcessing, so UI waiting on that flag is released.
 */
package app.main.listener

import android.content.Context
import android.widget.Toast

import com.syrevik.MyApplication
import com.syrevik.data.User
import com.fortunetokenapp.R
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.tasks.await

open class FirebaseViewModel : ViewModel() {
    @JvmField var firestore: FirebaseFirestore? = null
    @JvmField var auth: FirebaseAuth? = null
    @JvmField val loggedOut = MutableLiveData<Boolean>(false)
    @JvmField var user = MutableLiveData<User>()
    @JvmField val isProcessing = MutableLiveData<Boolean>()
    /**
     * Built with the CoroutineExceptionHandler key, so a coroutine context holding it uses it as
     * its exception handler.
     */
    @JvmField val exceptionHandler = ViewModelExceptionHandler(CoroutineExceptionHandler,this)

    fun getCollectionReference(collectionName:String)= firestore?.collection(collectionName)
    fun getCurrentUserId() = auth?.currentUser?.uid
    /**
     * Calling document() with no argument makes a reference with a generated id and writes
     * nothing; the id is returned, or "" when firestore is null.
     */
    fun getCollectionPath(collectionName:String) =
        getCollectionReference(collectionName)?.document()?.id ?: ""
    fun getDocumentReference(collectionName:String,documentPath:String) =
        getCollectionReference(collectionName)?.document(documentPath)

    /**
     * The operation parameters are matched as equality values, not operators; await suspends until
     * the query finishes and rethrows its failure.
     */
    suspend fun queryTwoFilters(collection: String, field1: String, operation1: String, field2: String, operation2: String): QuerySnapshot? {
        val query = getCollectionReference(collection)?.whereEqualTo(field1, operation1)?.whereEqualTo(field2,operation2)
        return query?.get()?.await()
    }
    suspend fun queryOneFilter(collection: String, field: String, operation: String): QuerySnapshot? {
        val query = getCollectionReference(collection)?.whereEqualTo(field, operation)
        return query?.get()?.await()
    }

    class ViewModelExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>, private val viewModel: FirebaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // When appContext is null nothing runs, so isProcessing keeps its value and no toast
            // appears.
            MyApplication.appContext?.let {
                    viewModel.isProcessing.setValue(false)
                when(exception) {
                    is UnknownHostException -> {
                        viewModel.showToast(it, it.getString(R.string.not_able_to_connect_with_server))
                    }
                    is FirebaseNetworkException -> {
                        viewModel.showToast(it, it.getString(R.string.check_internet_connectivity))
                    }
                    else -> {
                        // Exceptions without a localized message are dropped silently.
                        exception.localizedMessage?.let { it1 -> viewModel.showToast(MyApplication.appContext!!, it1) }
                    }
                }
            }
        }
    }

    fun showToast(context: Context,message: String){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
