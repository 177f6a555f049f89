/*
 * Receives the white paper URL string and starts a remote PDF pager for it while the fragment is
 * attached. A null string changes nothing.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.fragment.WhitePaperFragment;

import app.main.listener.FirebaseViewModel;

public final class WhitePaperTextObserver implements Observer {
    public final WhitePaperFragment fragment;

    public WhitePaperTextObserver(WhitePaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String s = (String) o;
        if (s != null) {
            if (fragment.isAdded()) {
                FirebaseViewModel viewModel = fragment.viewModel;
                viewModel.isProcessing.postValue(Boolean.TRUE);
                // The pager is kept in documentHolder, and its load events go to a
                // WhitePaperLoadListener bound to the same fragment.
                fragment.documentHolder = new es.voghdev.pdfviewpager.library.RemotePDFViewPager(fragment.requireContext(), s, new WhitePaperLoadListener(fragment));
            } else {
                // A detached fragment starts no load, so processing is set to FALSE.
                FirebaseViewModel viewModel = fragment.viewModel;
                viewModel.isProcessing.postValue(Boolean.FALSE);
            }
        }
    }
}
