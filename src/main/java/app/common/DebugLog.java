package app.common;

import android.content.SharedPreferences;

import com.selvirix.aivi.common.network.response.QueryMyAvatarListResponse;
import com.selvirix.aivi.view.base.BaseApp;

import java.util.UUID;

/**
 * The app's session store: one SharedPreferences file shared by every screen. The user's id is
 * kept under "uid"; the server takes it as the login id and as the token of later calls.
 */
public class DebugLog {
    public static DebugLog instance;

    public final SharedPreferences prefs = BaseApp.getContext().getSharedPreferences("session", 0);
    public final SharedPreferences.Editor editor = prefs.edit();
    private QueryMyAvatarListResponse.Item currentAvatar;

    public String getUid() {
        return prefs.getString("uid", null);
    }

    public String getFirebaseId() {
        return getUid();
    }

    public String getUserId() {
        return getUid();
    }

    public String getToken() {
        return getUid();
    }

    public String getData() {
        return getUid();
    }

    /** This device's id, made once and kept: the account a sign-up is made for. */
    public String getMgfId() {
        String id = prefs.getString("mgfId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            editor.putString("mgfId", id);
            editor.commit();
        }
        return id;
    }

    public String getImei() {
        return getMgfId();
    }

    public QueryMyAvatarListResponse.Item getCurrentAvatar() {
        return currentAvatar;
    }

    public void setCurrentAvatar(QueryMyAvatarListResponse.Item avatar) {
        currentAvatar = avatar;
    }

    /** Marks a one-time step as done, e.g. "showWalkthrough". */
    public void log(String key) {
        editor.putBoolean(key, true);
        editor.commit();
    }
}
