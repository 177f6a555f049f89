package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syrevik.fragment.AppIntroFragment;
import com.syrevik.fragment.BaseFragment;
import com.fortunetokenapp.R;

import app.databinding.MainTabsBinding;

/**
 *  Intro next button click listener that navigate the pager to the next page,
 *  or to the login page when the page indicator is invisible
 */
public final class IntroNextClickListener implements View.OnClickListener
{
    public final AppIntroFragment fragment;
    public final View view;

    public IntroNextClickListener(final AppIntroFragment fragment, final View view)
    {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(final View v)
    {
        MainTabsBinding binding = fragment.binding;
        // 4 is View.INVISIBLE. A hidden indicator sends the user on to login; any other visibility
        // moves the pager forward.
        if(binding.tvSkip.getVisibility() == View.INVISIBLE)
        {
            fragment.navigate(view, R.id.action_intro_to_login, null);
        }
        else
        {
            binding = fragment.binding;
            ViewPager viewPager = binding.viewPager;
            // ViewPager clamps an index past the last page, so this never goes out of range.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
