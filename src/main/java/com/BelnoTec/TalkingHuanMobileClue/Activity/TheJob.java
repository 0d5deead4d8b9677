/*
 * Reaches the hidden android.app.ActivityThread class by reflection, gets the process's current
 * instance and sets its private boolean field to true. A renamed or missing class, method or field
 * makes the reflective call throw out of StartTheJob.
 */
package com.BelnoTec.TalkingHuanMobileClue.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * On Android 9 and lower the system may show its "Detected problems with API compatibility"
 * dialog at launch. This marks that warning as already shown on the current ActivityThread.
 * MainActivity calls it on those versions only and swallows its exceptions.
 */
public class TheJob {

    public static void StartTheJob() throws Exception {
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
        currentActivityThread.setAccessible(true);
        // The method is static, so invoke takes null as its receiver.
        Object activityThread = currentActivityThread.invoke(null);
        Field warningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
        warningShown.setAccessible(true);
        warningShown.setBoolean(activityThread, true);
    }
}
