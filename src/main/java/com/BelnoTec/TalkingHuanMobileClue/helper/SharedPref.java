/*
 * Wraps the private preferences file "filename". Every SharedPref on the same process reads the
 * same underlying store, so a value saved through one instance is seen by any other right after
 * apply, even though apply writes to disk later.
 */
package com.BelnoTec.TalkingHuanMobileClue.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state, in one SharedPreferences file.
 */
public class SharedPref {
    private SharedPreferences mySharedPref;

    public SharedPref(Context context) {
        mySharedPref = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    public void setNightModeState(boolean state) {
        mySharedPref.edit().putBoolean("NightMode", state).apply();
    }

    public boolean loadNightModeState() {
        return mySharedPref.getBoolean("NightMode", false);
    }

    public void SaveInt(String key, int value) {
        mySharedPref.edit().putInt(key, value).apply();
    }

    // -1 means nothing was saved under this key yet.
    public int LoadInt(String key) {
        // A saved -1 cannot be told apart from nothing saved.
        return mySharedPref.getInt(key, -1);
    }
}
