package app.listeners

import com.syrevik.fragment.WhitePaperFragment
import g.a.a.a.c.d_2
import g.a.a.a.d.a.a_2

class WhitePaperLoadListener(val fragment: WhitePaperFragment):a_2{
    /**
     * A failure only clears the processing flag; no page is shown.
     */
    override fun a(exception: Exception?) {
        fragment.viewModel.isProcessing.postValue(false)
    }

    override fun c(listFileUrl: String?, cachedFileUrl: String?) {
        // Skips the work when the fragment is detached, because requireContext would throw.
        if(fragment.isAdded){
            // Passes only the part after the last slash. listFileUrl must be non-null.
            val adapter = d_2(fragment.requireContext(), listFileUrl!!.substring(listFileUrl.lastIndexOf('/')+1))
            fragment.documentHolder?.adapter = adapter

            fragment.binding.container.removeAllViews()
            fragment.binding.container.addView(fragment.documentHolder)
            fragment.viewModel.isProcessing.postValue(false)
        }
    }

    override fun b(currentPage: Int, totalPages: Int) {}
}
