/*
 * Shows a downloaded terms PDF: on success a pager adapter opens the file by name and termsView
 * replaces the root layout's contents, and success or failure turns off the processing flag.
 */
package app.listeners

import com.syrevik.fragment.TermConditionFragment
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

class TermConditionLoadListener(val fragment: TermConditionFragment):DownloadFile.Listener{
    override fun onFailure(exception: Exception?) {
        fragment.viewModel.isProcessing.postValue(false)
    }

    override fun onSuccess(listFileUrl: String?, cachedFileUrl: String?) {
        // When the fragment is detached nothing runs, so requireContext cannot throw, though
        // isProcessing is left set.
        if(fragment.isAdded){
            // Keeps the text after the last slash, so a/b/terms.pdf gives terms.pdf; with no
            // slash, -1+1 is 0 and the whole string is kept.
            val adapter = PDFPagerAdapter(fragment.requireContext(), listFileUrl!!.substring(listFileUrl.lastIndexOf('/')+1))
            fragment.termsView?.adapter = adapter

            fragment.binding.rootLayout.removeAllViews()
            fragment.binding.rootLayout.addView(fragment.termsView)
            fragment.viewModel.isProcessing.postValue(false)
        }
    }

    override fun onProgressUpdate(progress: Int, total: Int) {}
}
