// Stand-in for RxTool's RxActivityTool (RxKit): keeps the activity stack and starts activities.
package com.tamsiree.rxkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class RxActivityTool {
    private static final ArrayList<Activity> STACK = new ArrayList<>();

    private RxActivityTool() {
    }

    public static void addActivity(Activity activity) {
        STACK.add(activity);
    }

    public static void removeActivity(Activity activity) {
        STACK.remove(activity);
    }

    /** The activity added last and not yet removed, or null. */
    public static Activity currentActivity() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    public static void skipActivity(Context context, Class<?> goal) {
        Intent intent = new Intent(context, goal);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipActivityAndFinish(Context context, Class<?> goal) {
        skipActivity(context, goal);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
