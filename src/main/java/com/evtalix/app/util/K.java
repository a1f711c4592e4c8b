/*
 * Builds the shared parameter map that the Flutter pages receive, creates the Flutter fragments
 * and activities that are backed by a cached engine, and exchanges named events with the Flutter
 * side through FlutterBoost. The static map params is shared by all builders. initTeamId writes
 * teamId into it, and initParams refreshes the platform and login keys in it. Each builder calls
 * initParams before it passes params, or a caller's map merged with params, as the page's URL
 * parameters. sendParams builds its own map instead and pushes it as an init_param event to pages
 * that are already running.
 */
package com.evtalix.app.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.evtalix.app.fragments.FlutterBaseFragment;
import com.evtalix.app.fragments.FollowMainPageFragment;
import com.evtalix.app.fragments.FollowSettingFragment;
import com.evtalix.app.fragments.FollowTeamPageFragment;
import com.evtalix.app.fragments.HomePageFragment;
import com.evtalix.app.fragments.MinePageFragment;
import com.evtalix.app.helper.AccountHelper;
import com.evtalix.app.model.data.User;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * All members are static, so every builder in the process reads and writes the same params,
 * curTeamId and curDoctorId.
 */
public class K {
    public static String ASSISTANT_HOME_PAGE = "AssistantHomePage";
    public static String HOME_PAGE = "HomePage";
    public static String PAPER_MODEL_PAGE = "PaperModelPage";
    public static String PAPER_HISTORY_PAGE = "PaperHistoryPage";
    public static String MINE_PAGE = "MinePage";
    public static String FOLLOW_MAIN_PAGE = "FollowMainPage";
    public static String FOLLOW_SELECT_USER_PAGE = "FollowSelectUserPage";
    public static String FOLLOW_TEAM_MAIN_PAGE = "FollowTeamMainPage";
    public static String FOLLOW_SETTING_PAGE = "FollowSettingPage";
    public static String DRUG_SELECT_PAGE = "DrugSelectPage";
    public static String DRUG_ORDER = "DrugOrder";

    public static String healthListPage = "HealthListPage";
    public static String followHistoryPage = "FollowHistoryPage";

    /**
     * Keys can outlive the call that wrote them: teamId and followBack are never removed by
     * initParams, so later pages still receive them.
     */
    public static Map<String, Object> params = new HashMap<>();


    public static String curTeamId = "";
    /**
     * When non-empty, this value is used as doctorId ahead of the user sign's userId in both
     * initParams and sendParams.
     */
    public static String curDoctorId = "";
    //选择指定用户的跳转
    public static String EVENT_ARTICLE_USER_SELECT = "select_article_user_event";
    public static String EVENT_PAPER_USER_SELECT = "select_paper_user_event";
    public static String EVENT_FOLLOW_USER_SELECT = "follow_select_user_event";
    public static String EVENT_CARE_USER_SELECT = "follow_care_user_event";
    public static String EVENT_PRESCRIBE_DRUG_SELECT = "prescribe_drug_select";

    /**
     * teamId is not in initParams' removal list, so once set here it is passed to every later page
     * until this method is called again.
     */
    public static void initTeamId(String teamId) {
        curTeamId = teamId;
        params.put("teamId", curTeamId);
    }

    public K() {

    }

    /**
     * doctorId prefers a non-empty curDoctorId, then the user sign's userId, then "". The login
     * keys are written only when the token is non-null and non-empty. Login keys from earlier
     * calls are cleared first, so without a token params carries none of them.
     */
    public static void initParams() {
        // platform is written on every call, whether or not a token exists.
        params.put("platform", "ANDROID");
        AccountHelper accountHelper = AccountHelper.Companion.getInstance();
        // For example, if curDoctorId is "" and getUserSign() is null, doctorId becomes "".
        String doctorId = curDoctorId != null && !curDoctorId.isEmpty() ? curDoctorId : (null != accountHelper.getUserSign() ? accountHelper.getUserSign().getUserId() : "");
        // Removing through keySet() removes the matching entries from params itself.
        params.keySet().removeAll(Arrays.asList("token", "doctorId", "userId", "avatar", "name", "job", "inCome"));
        if (null != accountHelper.getToken() && !"".equals(accountHelper.getToken())) {
            params.put("token", accountHelper.getToken());
            params.put("doctorId", doctorId);
            params.put("userId", accountHelper.getUserId());
            User userInfo = accountHelper.getCurrentUser();
            if (null != userInfo) {
                params.put("avatar", userInfo.getAvatar());
                params.put("name", userInfo.getRealName());
            }
            // job and inCome are set only here; sendParams never sends them.
            if (null != accountHelper.getDoctorInfo()) {
                params.put("job", accountHelper.getDoctorInfo().getJobValue());
                params.put("inCome", accountHelper.getDoctorInfo().getIncome());
            }
        }
    }

    public static FollowMainPageFragment followFragment() {
        initParams();
        return (FollowMainPageFragment) new FlutterBoostFragment.CachedEngineFragmentBuilder(FollowMainPageFragment.class)
                .url(K.FOLLOW_MAIN_PAGE)
                .urlParams(params)
                .build();
    }

    public static HomePageFragment homeFragment() {
        initParams();
        // followBack stays in the shared params after this call, so fragments built later also
        // receive followBack=false.
        params.put("followBack", false);
        return (HomePageFragment) new FlutterBoostFragment.CachedEngineFragmentBuilder(HomePageFragment.class)
                .url(K.HOME_PAGE)
                .urlParams(params)
                .build();
    }


    public static FollowTeamPageFragment followTeamFragment() {
        initParams();
        return (FollowTeamPageFragment) new FlutterBoostFragment.CachedEngineFragmentBuilder(FollowTeamPageFragment.class)
                .url(K.FOLLOW_TEAM_MAIN_PAGE)
                .urlParams(params)
                .build();
    }

    /**
     * _params must be non-null and is changed in place. putAll lets shared values win, so a
     * caller's teamId "a" is replaced by params' teamId "b".
     */
    public static FollowSettingFragment followSettingFragment(Map<String, Object> _params) {
        initParams();
        _params.putAll(params);
        return (FollowSettingFragment) new FlutterBoostFragment.CachedEngineFragmentBuilder(FollowSettingFragment.class)
                .url(K.FOLLOW_SETTING_PAGE)
                .urlParams(_params)
                .build();
    }

    public static FlutterBaseFragment getFragment(String page, HashMap<String, Object> _params) {
        initParams();
        // A null map is replaced here, so callers may pass null. Otherwise the caller's map is
        // changed in place.
        if (_params == null) {
            _params = new HashMap<>();
        }
        _params.putAll(params);
        return (FlutterBaseFragment) new FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterBaseFragment.class)
                .url(page)
                .urlParams(_params)
                .build();
    }

    public static MinePageFragment mineFragment() {
        initParams();
        return (MinePageFragment) new FlutterBoostFragment.CachedEngineFragmentBuilder(MinePageFragment.class)
                .url(K.MINE_PAGE)
                .urlParams(params)
                .build();
    }

    public static void toPage(String url, FragmentActivity activity, int requestCode, HashMap<String, Object> _params) {
        initParams();
        if (_params == null) {
            _params = new HashMap<>();
        }
        _params.putAll(params);
        // The caller's map has already been merged by this point, so it is changed even when no
        // activity is given and nothing is launched.
        if (null == activity) {
            return;
        }
        // The activity gets a transparent background and keeps the cached engine when it is
        // destroyed. The result comes back to the caller's onActivityResult with requestCode.
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(
                FlutterBoostActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .destroyEngineWithActivity(false)
                .url(url)
                .urlParams(_params)
                .build(activity);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Asks the Flutter side to reload the named page by sending a reload_page event whose only key
     * is page.
     */
    public static void reloadPage(String page) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("page", page);
        FlutterBoost.instance().sendEventToFlutter("reload_page", _params);
    }

    /**
     * Uses a fresh map, so values left in the shared params, such as followBack, job or inCome,
     * are not sent. teamId is added here directly from curTeamId.
     */
    public static void sendParams() {
        Map<String, Object> _params = new HashMap<>();
        _params.put("platform", "ANDROID");
        AccountHelper accountHelper = AccountHelper.Companion.getInstance();
        Logger.getLogger("K").info("***********************************************************:" + accountHelper);
        String doctorId = curDoctorId != null && !curDoctorId.isEmpty() ? curDoctorId : (null != accountHelper.getUserSign() ? accountHelper.getUserSign().getUserId() : "");
        // Without a non-empty token, nothing is sent at all, not even platform.
        if (null != accountHelper.getToken() && !"".equals(accountHelper.getToken())) {
            _params.put("token", accountHelper.getToken());
            _params.put("doctorId", doctorId);
            _params.put("userId", accountHelper.getUserId());
            _params.put("teamId", curTeamId);

            User userInfo = accountHelper.getCurrentUser();
            if (null != userInfo) {
                _params.put("avatar", userInfo.getAvatar());
                _params.put("name", userInfo.getRealName());
            }
            Logger.getLogger("K").info("***********************************************************:" + _params.keySet());

            FlutterBoost.instance().sendEventToFlutter("init_param", _params);
        }
    }

    /**
     * Pushes the unread count under the key unRead with the ASSISTANT_UNREAD event.
     */
    public static void assistantUnread(int num) {
        Map<String, Object> _params = new HashMap<>();
        _params.put("unRead", num);
        FlutterBoost.instance().sendEventToFlutter("ASSISTANT_UNREAD", _params);
    }

    /**
     * The returned ListenerRemover is the only handle for unregistering mEventListener, so the
     * caller must keep it.
     */
    public static ListenerRemover eventAdd(String event, EventListener mEventListener) {
        return FlutterBoost.instance().addEventListener(event, mEventListener);
    }

}
