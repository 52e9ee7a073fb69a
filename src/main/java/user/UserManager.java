package user;

import android.text.TextUtils;

import com.core.common.bean.member.Member;
import com.core.member.event.LogoutEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config2.AppConfigManager;
import app.member4.MemberApi;
import app.storage.StorageManager2;
import com.core.common.api.ResponseBaseBean;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user: id, token and member, kept in StorageManager2's default cache (the keys that
 * MemberStore and OkHttpTokenRefresher read), so a restart keeps the login. A LogoutEvent clears it.
 */
public final class UserManager {
    private static final String KEY_MEMBER = "current_member_info";
    private static final String KEY_TOKEN = "pre_local_user_token";
    private static final String KEY_ID = "pre_local_user_id";
    private static final String KEY_LOGIN_TYPE = "pre_local_user_login_type";
    private static final String KEY_LOGIN_STATE = "pre_local_user_login_state";

    /** The member id whose new registration was last reported (Adjust, channel), so it is reported once. */
    public static String uploadedMemberId;

    public static final UserManager instance = new UserManager();

    private Member cachedMember;

    private UserManager() {
        EventBus.getDefault().register(this);
    }

    public static UserManager getInstance() {
        return instance;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static String getToken() {
        return StorageManager2.getDefaultCache().getString(KEY_TOKEN, null);
    }

    public static void setToken(String token) {
        StorageManager2.getDefaultCache().putString(KEY_TOKEN, token);
    }

    public static String getUserId() {
        return StorageManager2.getDefaultCache().getString(KEY_ID, null);
    }

    public static void setUserId(String id) {
        StorageManager2.getDefaultCache().putString(KEY_ID, id);
    }

    public static String getLoginType() {
        return StorageManager2.getDefaultCache().getString(KEY_LOGIN_TYPE, null);
    }

    public static void setLoginMethod(String type) {
        StorageManager2.getDefaultCache().putString(KEY_LOGIN_TYPE, type);
    }

    /** Tells the app that the stored user is logged in (reason "auto" at start): the full config is fetched. */
    public static void notifyLogin(String reason) {
        if (!isLoggedIn()) return;
        AppConfigManager.onLogin();
    }

    /** The stored member; an empty Member when nobody is logged in. */
    public synchronized Member getCurrentMember() {
        if (cachedMember == null) {
            String json = StorageManager2.getDefaultCache().getString(KEY_MEMBER, null);
            if (!TextUtils.isEmpty(json)) cachedMember = new Gson().fromJson(json, Member.class);
        }
        return cachedMember != null ? cachedMember : new Member();
    }

    public Member getMember() {
        return getCurrentMember();
    }

    public Member getUserInfo() {
        return getCurrentMember();
    }

    public Member getUser() {
        return getCurrentMember();
    }

    public Member getCurrentUser() {
        return getCurrentMember();
    }

    /** Stores the member; its token and id (the user id LoginGuide.saveLogin sets), when present, become the session's. */
    public synchronized void saveMember(Member member) {
        if (member == null) return;
        StorageManager2.getDefaultCache().putString(KEY_MEMBER, new Gson().toJson(member));
        if (!TextUtils.isEmpty(member.getToken())) setToken(member.getToken());
        if (!TextUtils.isEmpty(member.getId())) setUserId(member.getId());
        cachedMember = member;
    }

    /** Fetches the logged-in member again (members/v1/info) and stores it. */
    public void refreshMember() {
        refreshMember(null);
    }

    /** The same; callback gets the member as JSON, or null and the reply's code (null without a reply). */
    public void refreshMember(kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> callback) {
        String id = getUserId();
        if (TextUtils.isEmpty(id)) return;
        ApiClient.create(MemberApi.class).getMemberInfo(id).enqueue(new Callback<ResponseBaseBean<Member>>() {
            @Override
            public void onResponse(Call<ResponseBaseBean<Member>> call, Response<ResponseBaseBean<Member>> response) {
                ResponseBaseBean<Member> body = response.body();
                boolean ok = response.isSuccessful() && body != null && body.getData() != null;
                if (ok) {
                    synchronized (UserManager.this) {
                        if (id.equals(getUserId())) saveMember(body.getData());
                    }
                }
                if (callback != null) {
                    callback.invoke(ok ? new Gson().toJson(body.getData()) : null, body != null ? body.getCode() : null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBaseBean<Member>> call, Throwable t) {
                if (callback != null) callback.invoke(null, null);
            }
        });
    }

    public static void logout() {
        synchronized (instance) {
            StorageManager2.getDefaultCache().remove(KEY_MEMBER);
            StorageManager2.getDefaultCache().remove(KEY_TOKEN);
            StorageManager2.getDefaultCache().remove(KEY_ID);
            instance.cachedMember = null;
        }
    }

    /** How the session began: "login" for an existing member, "register" for a new one. */
    public static void setLoginState(String state) {
        StorageManager2.getDefaultCache().putString(KEY_LOGIN_STATE, state);
    }

    public static void saveLoginType(String state) {
        setLoginState(state);
    }

    public static String getLoginState() {
        return StorageManager2.getDefaultCache().getString(KEY_LOGIN_STATE, null);
    }

    public static String currentMemberId() {
        return getUserId();
    }

    /** The member's member_id (its plain number; the user id stays its id). */
    public static void updateMemberId(String id) {
        Member member = instance.getCurrentMember();
        member.setMember_id(id);
        instance.saveMember(member);
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        logout();
    }
}
