/*
 * When a terms document location arrives, turns on the processing state and starts a
 * RemotePDFViewPager for it. TermConditionLoadListener is given the pager's load events. Null
 * values are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import com.syrevik.fragment.TermConditionFragment;

import app.main.listener.FirebaseViewModel;

/**
 *  Observe the terms and conditions and start loading them once they are available
 */
public final class TermConditionObserver implements Observer
{
    public final TermConditionFragment fragment;

    public TermConditionObserver(final TermConditionFragment f)
    {
        fragment = f;
    }

    @Override
    public final void onChanged(final Object o)
    {
        String term = (String) o;
        if(term != null)
        {
            FirebaseViewModel viewModel = fragment.viewModel;
            viewModel.isProcessing.postValue(Boolean.TRUE);
            // Each non-null value creates a new pager, replacing any earlier one held in
            // termsView.
            fragment.termsView = new es.voghdev.pdfviewpager.library.RemotePDFViewPager(fragment.requireContext(), term, new TermConditionLoadListener(fragment));
        }
    }
}
