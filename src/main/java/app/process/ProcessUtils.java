/*
 * Lists the running processes that share this app's uid, and holds two ProviderHolder instances of
 * kind 0 and kind 1.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessUtils {
    public static final ProviderHolder ACTIVITY_HOLDER = new ProviderHolder(0);
    public static final ProviderHolder SECONDARY_HOLDER = new ProviderHolder(1);

    /**
     * Keeps only processes whose uid equals the app's uid and turns each into a PlayerEvent from
     * its pid, importance and process name, plus a g7.i_2.b comparison with the app's process
     * name. For example, with uids 10050, 10050 and 1000 running and an app uid of 10050, two
     * entries come back.
     */
    public static ArrayList getProcessesForUid(Context context) {
        g7.i_2.f(context, "context");
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // If the service is missing or is not an ActivityManager, or the process list is null,
        // R6.u_2.y is used in place of the list.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList allProcesses = R6.m_2.f0(runningAppProcesses == null ? R6.u_2.y : runningAppProcesses);
        ArrayList sameUidProcesses = new ArrayList();
        for (Object next : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                sameUidProcesses.add(next);
            }
        }
        ArrayList details = new ArrayList(R6.o_2.R(sameUidProcesses, 10));
        for (Object item : sameUidProcesses) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) item;
            String name = runningAppProcessInfo.processName;
            g7.i_2.e(name, "runningAppProcessInfo.processName");
            details.add(new PlayerEvent(runningAppProcessInfo.pid, runningAppProcessInfo.importance, name, g7.i_2.b(runningAppProcessInfo.processName, processName)));
        }
        return details;
    }
}
