/*
 * Holds a fixed, ordered list of explicit intents, each naming one package and one activity class,
 * built once when the class loads. Nothing here checks whether a device has any of them; that
 * check and the choice of which to start belong to the caller.
 */
package com.braderel.android.utils.cropoverlay.utils;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * The device makers' own battery and auto-start settings screens, in the order they are tried:
 * PowerManagerUtils offers the first one the device has.
 */
public class PowerManagerConstants {

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws, while set still works. The
     * Intent objects are shared by every user of the list, so changing one, for example by adding
     * flags, changes it for all later callers. Several entries share a package and differ only in
     * class, and each is a separate candidate in this order.
     */
    public static final List<Intent> POWERMANAGER_INTENTS = Arrays.asList(
            component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
            component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            component("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
            component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            component("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
            component("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"),
            component("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
    );

    /**
     * Only the component is set, with no action, data or flags, so the intent opens exactly that
     * activity or nothing at all.
     */
    private static Intent component(String packageName, String className) {
        return new Intent().setComponent(new ComponentName(packageName, className));
    }
}
