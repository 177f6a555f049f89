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

import e.r.q
import e.r.y

import java.net.UnknownHostException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.tasks.await

open class MainViewModel2 : y() {
    var firestore: FirebaseFirestore? = null
    var auth: FirebaseAuth? = null
    val isLoading = q<Boolean>(false)
    var user = q<User>()
    val isProcessing = q<Boolean>()
    /**
     * Uses the CoroutineExceptionHandler companion as its key, so this handler can be passed to a
     * coroutine launch as a context element.
     */
    val exceptionHandler = ViewModelExceptionHandler(CoroutineExceptionHandler,this)

    /**
     * This and the helpers below yield null, or fall back to a default, while firestore is unset.
     */
    fun getCollectionReference(collectionName:String)= firestore?.collection(collectionName)
    val currentUserId
        get() = auth?.currentUser?.c()
    fun getCollectionPath(collectionName:String) =
        getCollectionReference(collectionName)?.j()?.b() ?: ""
    fun getDocumentReference(collectionName:String,documentPath:String) =
        getCollectionReference(collectionName)?.document(documentPath)

    /**
     * await suspends until the task completes and rethrows its failure. That lets exceptionHandler
     * show the error.
     */
    suspend fun queryTwoFilters(collection: String, field1: String, operation1: String, field2: String, operation2: String): QuerySnapshot? {
        val query = getCollectionReference(collection)?.h(field1, operation1)?.h(field2,operation2)
        return query?.get()?.await()
    }
    suspend fun queryOneFilter(collection: String, field: String, operation: String): QuerySnapshot? {
        val query = getCollectionReference(collection)?.h(field, operation)
        return query?.get()?.await()
    }

    class ViewModelExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>, private val viewModel: MainViewModel2) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Does nothing when no application context is available. Otherwise isProcessing is
            // reset before the toast, whatever the exception type.
            MyApplication.appContext?.let {
                    viewModel.isProcessing.j(false)
                when(exception) {
                    is UnknownHostException -> {
                        viewModel.showToast(it, it.getString(R.string.not_able_to_connect_with_server))
                    }
                    is FirebaseNetworkException -> {
                        viewModel.showToast(it, it.getString(R.string.check_internet_connectivity))
                    }
                    else -> {
                        // An exception without a localized message shows no toast.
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
