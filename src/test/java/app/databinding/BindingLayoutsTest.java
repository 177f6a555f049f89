/*
 * Checks under Robolectric that each data-bound layout inflates, through a themed
 * FragmentActivity's inflater, into the expected binding class, and that setting variables on a
 * binding fills its views. Every test inflates detached roots with a fresh activity built in
 * setUp; after each variable change executePendingBindings is called, because bindings are applied
 * on a later frame and the views would otherwise still show their previous state.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.fortunetokenapp.R;
import com.syrevik.data.HeaderSpec;
import com.syrevik.data.MenuItem;
import com.syrevik.data.Referral;
import com.syrevik.data.User;
import com.syrevik.model.MainViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-bound layouts inflate through DataBindingUtil into the binding classes the app's mapper
 * names, and those bind their variables into the views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // activity_main holds the nav host, which only a FragmentActivity's inflater can create
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before any inflate, so the layouts resolve theme attributes against the app theme.
        activity.setTheme(R.style.AppTheme);
    }

    private ViewDataBinding inflate(int layoutId) {
        // With no parent and no attach, each returned binding's root stands alone in the test.
        return DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, null, false);
    }

    @Test
    public void everyBoundLayoutInflatesIntoItsBindingClass() {
        // Each pair is a layout file name and the simple name its binding class must have, e.g.
        // fragment_home must yield MiningBinding.
        String[][] layouts = {
                {"activity_main", "MainBindingImpl"}, {"dialog_congratulation", "FortuneCardBinding"},
                {"dialog_increase_mining_power", "InviteQuizBinding"}, {"dialog_quiz_valuation", "QuizResultBinding"},
                {"fragment_contact", "ContactFormBinding"}, {"fragment_home", "MiningBinding"},
                {"fragment_intro", "IntroBinding"}, {"fragment_invite_friends", "ReferralShareBindingImpl"},
                {"fragment_leaderboard", "RankLeaderboardBinding"}, {"fragment_login", "LoginScreenBinding"},
                {"fragment_mining_history", "MiningHistoryBindingImpl"}, {"fragment_phone_otp", "VerifyCodeBindingImpl"},
                {"fragment_quiz", "QuizBinding"}, {"fragment_quiz_world", "RecyclerBindingImpl"},
                {"fragment_referral", "ReferralListBinding"}, {"fragment_splash", "ConstraintLayoutBinding"},
                {"fragment_team", "TeamListBinding"}, {"fragment_term_condition", "LinearLayoutBinding"},
                {"fragment_timeline", "ImageHeaderBinding"}, {"fragment_update_profile", "SignUpFormBindingImpl"},
                {"fragment_user_profile", "FortuneRankBindingImpl"}, {"fragment_white_paper", "PdfSkipBinding"},
                {"layout_header", "HeaderBinding"}, {"layout_progress_bar", "RootLayoutBindingImpl"},
                {"row_app_intro", "IntroItemBindingImpl"}, {"row_bottom_option", "MoreItemBindingImpl"},
                {"row_global_leaderboard", "CountryCodeBindingImpl"}, {"row_leaderboard", "UserPowerRewardsBinding"},
                {"row_mining_history", "ParticipationBinding"}, {"row_quiz", "QuizCardBinding"},
                {"row_quiz_answer", "AnswerItemBinding"}, {"row_quiz_world", "ChapterQuizBinding"},
                {"row_referral", "ReferralStatusBinding"}, {"row_side_menu", "MenuItemBindingImpl"},
                {"row_team", "TeamMemberBinding"}, {"view_right_quiz", "CorrectAnswerBinding"},
                {"view_wrong_quiz", "WrongAnswerBindingImpl"}};
        for (String[] layout : layouts) {
            // The id is looked up by name at run time; a name without a layout gives 0, which
            // fails the inflate before any assertion.
            int layoutId = activity.getResources().getIdentifier(layout[0], "layout", activity.getPackageName());
            ViewDataBinding binding = inflate(layoutId);
            assertEquals(layout[0], layout[1], binding.getClass().getSimpleName());
        }
    }

    @Test
    public void mainLayoutBindsTheHeaderSpecIntoItsHeaderInclude() {
        // Used through MainBinding, whose setViewModel and headerBinding the test needs.
        MainBinding binding = (MainBinding) inflate(R.layout.activity_main);
        MainViewModel viewModel = new MainViewModel();
        // Of this spec only the title text and the back view's visibility are asserted.
        viewModel.headerSpec.set(new HeaderSpec("Leader Board", false, true, -1));
        binding.setViewModel(viewModel);
        // Flushes the pending bindings so the header views already hold the spec.
        binding.executePendingBindings();

        // The header is an include, reached through the outer binding's headerBinding field and
        // cast to the header layout's binding.
        HeaderBinding header = (HeaderBinding) binding.headerBinding;
        assertEquals("Leader Board", header.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, header.ivBack.getVisibility());
        // a later change of the view model's spec reaches the include; no spec hides the header
        viewModel.headerSpec.set(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, header.getRoot().getVisibility());
    }

    @Test
    public void rowsBindTheirItems() {
        MenuItemBindingImpl menuRow = (MenuItemBindingImpl) inflate(R.layout.row_side_menu);
        MenuItem menuItem = new MenuItem();
        menuItem.setName("Team");
        // Variable ids are raw ints: on this row 16 carries the item, 24 the position and 19 the
        // click listener.
        menuRow.setVariable(16, menuItem);
        menuRow.setVariable(24, 7);
        // A one-element array lets the lambda store the reported position, since captured locals
        // must be effectively final.
        int[] clicked = new int[1];
        menuRow.setVariable(19, (app.ui.listeners.ViewActionListener) (view, position) -> clicked[0] = position);
        menuRow.executePendingBindings();
        assertEquals("Team", menuRow.titleView.getText().toString());
        // a tap on the row reports the row's position
        menuRow.getRoot().performClick();
        // 7 is the position bound above, so the row reports its bound position.
        assertEquals(7, clicked[0]);

        ReferralStatusBinding referralRow = (ReferralStatusBinding) inflate(R.layout.row_referral);
        Referral referral = new Referral();
        // The row's name comes from the user nested in the referral, so a User is attached.
        User user = new User();
        user.setUserName("satoshi");
        referral.setUserDetail(user);
        referralRow.setVariable(16, referral);
        referralRow.executePendingBindings();
        assertEquals("satoshi", referralRow.userNameText.getText().toString());
        // not approved yet: the approve action shows, the approved mark does not
        assertEquals(View.VISIBLE, referralRow.approveText.getVisibility());
        assertEquals(View.GONE, referralRow.approvedText.getVisibility());
    }
}
