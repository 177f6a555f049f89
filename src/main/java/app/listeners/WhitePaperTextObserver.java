package app.listeners;

import com.syrevik.fragment.WhitePaperFragment;

import app.main.listener.MainViewModel2;

public final class WhitePaperTextObserver implements e.r.r {
    public final WhitePaperFragment fragment;

    public WhitePaperTextObserver(WhitePaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Object o) {
        String s = (String) o;
        if (s != null) {
            // requireContext throws on a detached fragment, so the load only starts while
            // attached; otherwise loading gets FALSE instead
            if (fragment.isAdded()) {
                MainViewModel2 viewModel = fragment.viewModel;
                viewModel.loading.i(Boolean.TRUE);
                fragment.fileLoader = new g.a.a.a.b(fragment.requireContext(), s, new WhitePaperLoadListener(fragment));
            } else {
                MainViewModel2 viewModel = fragment.viewModel;
                viewModel.loading.i(Boolean.FALSE);
            }
        }
    }
}
