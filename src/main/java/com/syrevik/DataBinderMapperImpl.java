/*
 * Connects the data binding framework to this module's 37 layouts. A layout resource id is first
 * turned into an index from 1 to 37 through layoutIdMap. getDataBinder then checks the root view's
 * tag against the one expected string for that index and builds the matching binding class.
 * getLayoutId works the other way, from a root tag to a resource id, through the separate
 * InnerLayoutIdLookup table. Ids this mapper does not know give null, so the base-adapters mapper
 * returned by collectDependencies can serve them. The two tables, and the switch in getDataBinder,
 * have to list the same layouts.
 */
package com.syrevik;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.StringFormatter;

import com.fortunetokenapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the only data is the two static tables, which are filled once during
 * class initialization and only read by this class afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal index used in getDataBinder.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(37);

    static {
        // Indices run from 1 to 37 with no gaps, one per case in getDataBinder. 0 stays unused
        // because SparseIntArray.get returns 0 for an absent key, which getDataBinder reads as an
        // unmapped layout. The initial capacity 37 equals the number of entries.
        layoutIdMap.put(R.layout.activity_main, 1);
        layoutIdMap.put(R.layout.dialog_congratulation, 2);
        layoutIdMap.put(R.layout.dialog_increase_mining_power, 3);
        layoutIdMap.put(R.layout.dialog_quiz_valuation, 4);
        layoutIdMap.put(R.layout.fragment_contact, 5);
        layoutIdMap.put(R.layout.fragment_home, 6);
        layoutIdMap.put(R.layout.fragment_intro, 7);
        layoutIdMap.put(R.layout.fragment_invite_friends, 8);
        layoutIdMap.put(R.layout.fragment_leaderboard, 9);
        layoutIdMap.put(R.layout.fragment_login, 10);
        layoutIdMap.put(R.layout.fragment_mining_history, 11);
        layoutIdMap.put(R.layout.fragment_phone_otp, 12);
        layoutIdMap.put(R.layout.fragment_quiz, 13);
        layoutIdMap.put(R.layout.fragment_quiz_world, 14);
        layoutIdMap.put(R.layout.fragment_referral, 15);
        layoutIdMap.put(R.layout.fragment_splash, 16);
        layoutIdMap.put(R.layout.fragment_team, 17);
        layoutIdMap.put(R.layout.fragment_term_condition, 18);
        layoutIdMap.put(R.layout.fragment_timeline, 19);
        layoutIdMap.put(R.layout.fragment_update_profile, 20);
        layoutIdMap.put(R.layout.fragment_user_profile, 21);
        layoutIdMap.put(R.layout.fragment_white_paper, 22);
        layoutIdMap.put(R.layout.layout_header, 23);
        layoutIdMap.put(R.layout.layout_progress_bar, 24);
        layoutIdMap.put(R.layout.row_app_intro, 25);
        layoutIdMap.put(R.layout.row_bottom_option, 26);
        layoutIdMap.put(R.layout.row_global_leaderboard, 27);
        layoutIdMap.put(R.layout.row_leaderboard, 28);
        layoutIdMap.put(R.layout.row_mining_history, 29);
        layoutIdMap.put(R.layout.row_quiz, 30);
        layoutIdMap.put(R.layout.row_quiz_answer, 31);
        layoutIdMap.put(R.layout.row_quiz_world, 32);
        layoutIdMap.put(R.layout.row_referral, 33);
        layoutIdMap.put(R.layout.row_side_menu, 34);
        layoutIdMap.put(R.layout.row_team, 35);
        layoutIdMap.put(R.layout.view_right_quiz, 36);
        // A new layout needs an entry here with index 38, a case 38 in getDataBinder and a tag
        // entry in InnerLayoutIdLookup.sKeys; if one is missing, that layout binds by id but not
        // by tag, or the reverse.
        layoutIdMap.put(R.layout.view_wrong_quiz, 37);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the one mapper added below.
        ArrayList result = new ArrayList(1);
        // The base-adapters mapper from the androidx data binding library is the only dependency,
        // so any layout id this class answers with null is left to that mapper and to whatever it
        // collects in turn.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a view with a single root. For example, R.layout.fragment_home maps to 6, the tag must
     * equal "layout/fragment_home_0", and a MiningBinding is returned. Ids missing from
     * the map return null; a mapped id never returns null, since it either binds or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id that is not in the table, get returns 0, the check below fails and the method
        // returns null; no exception is thrown for a layout from another module.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A mapped id with an untagged root throws at once instead of returning null, so a
            // view inflated without data binding is reported rather than passed on to another
            // mapper.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 37 has a case, and each case either returns a new binding or
            // throws. The final return is therefore reached only for ids absent from layoutIdMap,
            // never after a switch case.
            switch(localizedLayoutId) {
                case  1: {
                    // Calling equals on the string constant also covers a tag that is not a
                    // String: it simply fails to match and the case throws, with no
                    // ClassCastException.
                    if("layout/activity_main_0".equals(tag)) {
                        // Binding class names do not follow the layout names, so this switch alone
                        // ties activity_main to MainBindingImpl. Renaming or replacing a binding
                        // class means changing its case here.
                        return new app.databinding.MainBindingImpl(component, view);
                    }
                    // The message includes the tag that was received. For example, passing
                    // R.layout.activity_main with a root tagged "layout/fragment_login_0" reports
                    // that tag, which shows the id and the view do not belong together.
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/dialog_congratulation_0".equals(tag)) {
                        return new app.databinding.FortuneCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_congratulation is invalid. Received: ", tag));
                }
                case  3: {
                    if("layout/dialog_increase_mining_power_0".equals(tag)) {
                        return new app.databinding.InviteQuizBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_increase_mining_power is invalid. Received: ", tag));
                }
                case  4: {
                    if("layout/dialog_quiz_valuation_0".equals(tag)) {
                        return new app.databinding.QuizResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_quiz_valuation is invalid. Received: ", tag));
                }
                case  5: {
                    if("layout/fragment_contact_0".equals(tag)) {
                        return new app.databinding.ContactFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_contact is invalid. Received: ", tag));
                }
                case  6: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new app.databinding.MiningBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  7: {
                    if("layout/fragment_intro_0".equals(tag)) {
                        return new app.databinding.IntroBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_intro is invalid. Received: ", tag));
                }
                case  8: {
                    if("layout/fragment_invite_friends_0".equals(tag)) {
                        return new app.databinding.ReferralShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_invite_friends is invalid. Received: ", tag));
                }
                case  9: {
                    if("layout/fragment_leaderboard_0".equals(tag)) {
                        return new app.databinding.RankLeaderboardBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_leaderboard is invalid. Received: ", tag));
                }
                case  10: {
                    if("layout/fragment_login_0".equals(tag)) {
                        return new app.databinding.LoginScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_login is invalid. Received: ", tag));
                }
                case  11: {
                    if("layout/fragment_mining_history_0".equals(tag)) {
                        return new app.databinding.MiningHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_mining_history is invalid. Received: ", tag));
                }
                case  12: {
                    if("layout/fragment_phone_otp_0".equals(tag)) {
                        return new app.databinding.VerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_phone_otp is invalid. Received: ", tag));
                }
                case  13: {
                    if("layout/fragment_quiz_0".equals(tag)) {
                        return new app.databinding.QuizBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_quiz is invalid. Received: ", tag));
                }
                case  14: {
                    if("layout/fragment_quiz_world_0".equals(tag)) {
                        return new app.databinding.RecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_quiz_world is invalid. Received: ", tag));
                }
                case  15: {
                    if("layout/fragment_referral_0".equals(tag)) {
                        return new app.databinding.ReferralListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_referral is invalid. Received: ", tag));
                }
                // For R.layout.fragment_splash the map gives 16, so a root tagged
                // "layout/fragment_splash_0" yields a ConstraintLayoutBinding. A root tagged
                // "layout/fragment_team_0" throws here even though that tag is valid for index 17,
                // because only the tag of the requested layout is accepted.
                case  16: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new app.databinding.ConstraintLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_splash is invalid. Received: ", tag));
                }
                case  17: {
                    if("layout/fragment_team_0".equals(tag)) {
                        return new app.databinding.TeamListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_team is invalid. Received: ", tag));
                }
                case  18: {
                    if("layout/fragment_term_condition_0".equals(tag)) {
                        return new app.databinding.LinearLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_term_condition is invalid. Received: ", tag));
                }
                case  19: {
                    if("layout/fragment_timeline_0".equals(tag)) {
                        return new app.databinding.ImageHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_timeline is invalid. Received: ", tag));
                }
                case  20: {
                    if("layout/fragment_update_profile_0".equals(tag)) {
                        return new app.databinding.SignUpFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_update_profile is invalid. Received: ", tag));
                }
                case  21: {
                    if("layout/fragment_user_profile_0".equals(tag)) {
                        return new app.databinding.FortuneRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_user_profile is invalid. Received: ", tag));
                }
                case  22: {
                    if("layout/fragment_white_paper_0".equals(tag)) {
                        return new app.databinding.PdfSkipBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_white_paper is invalid. Received: ", tag));
                }
                case  23: {
                    if("layout/layout_header_0".equals(tag)) {
                        return new app.databinding.HeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_header is invalid. Received: ", tag));
                }
                case  24: {
                    if("layout/layout_progress_bar_0".equals(tag)) {
                        return new app.databinding.RootLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_progress_bar is invalid. Received: ", tag));
                }
                // Indices 25 to 34 are the row_ layouts. They are handled like the screens: each
                // inflated row costs one map lookup, one string comparison and one constructor
                // call.
                case  25: {
                    if("layout/row_app_intro_0".equals(tag)) {
                        return new app.databinding.IntroItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_app_intro is invalid. Received: ", tag));
                }
                case  26: {
                    if("layout/row_bottom_option_0".equals(tag)) {
                        return new app.databinding.MoreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_bottom_option is invalid. Received: ", tag));
                }
                case  27: {
                    if("layout/row_global_leaderboard_0".equals(tag)) {
                        return new app.databinding.CountryCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_global_leaderboard is invalid. Received: ", tag));
                }
                case  28: {
                    if("layout/row_leaderboard_0".equals(tag)) {
                        return new app.databinding.UserPowerRewardsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_leaderboard is invalid. Received: ", tag));
                }
                case  29: {
                    if("layout/row_mining_history_0".equals(tag)) {
                        return new app.databinding.ParticipationBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_mining_history is invalid. Received: ", tag));
                }
                case  30: {
                    if("layout/row_quiz_0".equals(tag)) {
                        return new app.databinding.QuizCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_quiz is invalid. Received: ", tag));
                }
                case  31: {
                    if("layout/row_quiz_answer_0".equals(tag)) {
                        return new app.databinding.AnswerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_quiz_answer is invalid. Received: ", tag));
                }
                case  32: {
                    if("layout/row_quiz_world_0".equals(tag)) {
                        return new app.databinding.ChapterQuizBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_quiz_world is invalid. Received: ", tag));
                }
                case  33: {
                    if("layout/row_referral_0".equals(tag)) {
                        return new app.databinding.ReferralStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_referral is invalid. Received: ", tag));
                }
                case  34: {
                    if("layout/row_side_menu_0".equals(tag)) {
                        return new app.databinding.MenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_side_menu is invalid. Received: ", tag));
                }
                case  35: {
                    if("layout/row_team_0".equals(tag)) {
                        return new app.databinding.TeamMemberBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for row_team is invalid. Received: ", tag));
                }
                case  36: {
                    if("layout/view_right_quiz_0".equals(tag)) {
                        return new app.databinding.CorrectAnswerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for view_right_quiz is invalid. Received: ", tag));
                }
                // Index 37 is the highest. A layout added after it needs index 38 both here and in
                // layoutIdMap, or the lookup finds no case and the method returns null.
                case  37: {
                    if("layout/view_wrong_quiz_0".equals(tag)) {
                        return new app.databinding.WrongAnswerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringFormatter.concat("The tag for view_wrong_quiz is invalid. Received: ", tag));
                }
            }
        }
        // Only ids with no entry in layoutIdMap get here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is read as nothing to bind and returns null rather than throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: an unknown id gives 0 and skips the tag check.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // No merged layouts here: only the tag check is performed.
        if(localizedLayoutId > 0) {
            // Only views[0] is checked. An untagged first view throws, while a tagged one falls
            // through to null, so this overload returns no binding for any of these layouts.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here with null.
        return null;
    }

    /**
     * Returns the layout id for a root tag such as "layout/fragment_home_0", or 0 for a tag that
     * is not one of this module's layouts.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same answer, 0, as a tag that is not in the table.
        if(tag == null) {
            return 0;
        }
        // Reading sKeys here is the first use of InnerLayoutIdLookup, so under Java's class
        // initialization rules its HashMap is built on the first getLayoutId call, not when this
        // class loads.
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps the Integer from being unboxed when it is null. A tag such as
        // "layout/fragment_home_1" has no entry and returns 0.
        return id == null ? 0 : id;
    }

    /**
     * The bindings use their variable ids as int literals; no BR class names them, so only the
     * "_all" id (0) has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any other id returns null, even one a binding uses, so callers have to handle a null
        // name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Reverse of layoutIdMap, keyed by root tag, whose values are the R.layout ids themselves and
     * not the indices 1 to 37. Its 37 keys must equal the strings tested in getDataBinder
     * character for character.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 37 rounds up to a 64-slot table, whose threshold of 48 at the
         * default load factor of 0.75 holds all 37 tags without resizing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

        static {
            // Keys use the same "layout/<name>_0" form as getDataBinder. So
            // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, and
            // getDataBinder accepts that resource id together with a root carrying that same tag.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_congratulation_0", R.layout.dialog_congratulation);
            sKeys.put("layout/dialog_increase_mining_power_0", R.layout.dialog_increase_mining_power);
            sKeys.put("layout/dialog_quiz_valuation_0", R.layout.dialog_quiz_valuation);
            sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
            sKeys.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
            sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_mining_history_0", R.layout.fragment_mining_history);
            sKeys.put("layout/fragment_phone_otp_0", R.layout.fragment_phone_otp);
            sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
            sKeys.put("layout/fragment_quiz_world_0", R.layout.fragment_quiz_world);
            sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_team_0", R.layout.fragment_team);
            sKeys.put("layout/fragment_term_condition_0", R.layout.fragment_term_condition);
            sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
            sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
            sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
            sKeys.put("layout/fragment_white_paper_0", R.layout.fragment_white_paper);
            sKeys.put("layout/layout_header_0", R.layout.layout_header);
            sKeys.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
            sKeys.put("layout/row_app_intro_0", R.layout.row_app_intro);
            sKeys.put("layout/row_bottom_option_0", R.layout.row_bottom_option);
            sKeys.put("layout/row_global_leaderboard_0", R.layout.row_global_leaderboard);
            sKeys.put("layout/row_leaderboard_0", R.layout.row_leaderboard);
            sKeys.put("layout/row_mining_history_0", R.layout.row_mining_history);
            sKeys.put("layout/row_quiz_0", R.layout.row_quiz);
            sKeys.put("layout/row_quiz_answer_0", R.layout.row_quiz_answer);
            sKeys.put("layout/row_quiz_world_0", R.layout.row_quiz_world);
            sKeys.put("layout/row_referral_0", R.layout.row_referral);
            sKeys.put("layout/row_side_menu_0", R.layout.row_side_menu);
            sKeys.put("layout/row_team_0", R.layout.row_team);
            sKeys.put("layout/view_right_quiz_0", R.layout.view_right_quiz);
            // This is the 37th entry, matching index 37 in layoutIdMap.
            sKeys.put("layout/view_wrong_quiz_0", R.layout.view_wrong_quiz);
        }
    }
}
