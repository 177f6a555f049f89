package app.listeners;

import com.syrevik.fragment.TermConditionFragment;

import app.main.listener.MainViewModel2;

/**
 *  Observe the terms and conditions and start loading them once they are available
 */
public final class TermConditionObserver implements e.r.r
{
    public final TermConditionFragment fragment;

    public TermConditionObserver(final TermConditionFragment f)
    {
        fragment = f;
    }

    @Override
    public final void c(final Object o)
    {
        String term = (String) o;
        // Null terms start nothing. Loading is flagged before the loader is built.
        if(term != null)
        {
            MainViewModel2 viewModel = fragment.viewModel;
            viewModel.loading.i(Boolean.TRUE);
            // Each non-null value builds a new loader that replaces termsLoader. The callback
            // holds the fragment.
            fragment.termsLoader = new g.a.a.a.b(fragment.requireContext(), term, new TermConditionLoadCallback(fragment));
        }
    }
}
