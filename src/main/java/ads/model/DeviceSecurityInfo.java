/*
 * Collects facts about the device environment. These cover whether the device is rooted, a
 * simulator, hooked or running under Xposed, and whether VPN, USB debugging, charging or Wi-Fi is
 * active. It also holds which accessibility services exist, an md5 string, an opt string and the
 * OS version. Each field is set through its own setter and read back through a matching getter or
 * is-method, and no field depends on another. Nested AccessibilityInfo entries each describe one
 * accessibility service and are held in a list.
 */
package ads.model;

import java.util.List;

public class DeviceSecurityInfo
{
    /**
     * Describes one accessibility service by app name, package name, service name, description and
     * enabled flag, each stored exactly as its setter receives it.
     */
    public static class AccessibilityInfo
    {

        public static String formatServiceKey(long l, double d)
        {
            return "";
        }

        public static int logDescChange(double d, String s, int i)
        {
            return -88601091;
        }

        public static float defaultAlpha()
        {
            return 0.094439685F;
        }

        public String getAppName()
        {
            return appName;
        }

        public String getDesc()
        {
            return desc;
        }

        public String getPackageName()
        {
            return packageName;
        }

        public String getServiceName()
        {
            return serviceName;
        }

        /**
         * The field and the getter share the name isEnabled, so the matching setter is setEnabled.
         */
        public boolean isEnabled()
        {
            return isEnabled;
        }

        public void setAppName(String s)
        {
            appName = s;
        }

        public void setDesc(String s)
        {
            desc = s;
            logDescChange(0.7891630085886083D, "", 1760751392);
        }

        public void setEnabled(boolean flag)
        {
            isEnabled = flag;
            logDescChange(0.16456047342260594D, "", 2143978404);
        }

        public void setPackageName(String s)
        {
            packageName = s;
        }

        public void setServiceName(String s)
        {
            serviceName = s;
            formatServiceKey(-3664565512350391665L, 0.2955134961569732D);
        }

        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public AccessibilityInfo()
        {
        }
    }


    public static void refreshFlag(boolean flag, int i, long l, float f)
    {
    }

    public static long refreshMd5(float f)
    {
        return -6548451450567875674L;
    }

    public static String defaultOpt()
    {
        return "";
    }

    public static void refreshPower(boolean flag)
    {
    }

    public static void refreshSimulator(int i, boolean flag)
    {
    }

    public DeviceSecurityInfo()
    {
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<AccessibilityInfo> getAccessibilityServices()
    {
        return accessibilityServices;
    }

    public String getMd5()
    {
        return md5;
    }

    public String getOpt()
    {
        return opt;
    }

    /**
     * Stays 0 until setOsVersion is called, just as the boolean flags default to false and the
     * strings and lists to null.
     */
    public int getOsVersion()
    {
        return osVersion;
    }

    public List<String> getXposedInfo()
    {
        return xposedInfo;
    }

    public boolean isAccessibility()
    {
        return isAccessibility;
    }

    public boolean isCharging()
    {
        return isCharging;
    }

    public boolean isHook()
    {
        return isHook;
    }

    public boolean isRoot()
    {
        return isRoot;
    }

    /**
     * Reads runInXposed, the one boolean flag stored without an is prefix.
     */
    public boolean isRunInXposed()
    {
        return runInXposed;
    }

    public boolean isSimulator()
    {
        return isSimulator;
    }

    public boolean isUsbDebug()
    {
        return isUsbDebug;
    }

    public boolean isVpn()
    {
        return isVpn;
    }

    public boolean isWifi()
    {
        return isWifi;
    }

    public void setAccessibility(boolean flag)
    {
        isAccessibility = flag;
        refreshFlag(true, -189566550, -157932859779148240L, 0.31554842F);
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list are
     * seen here; null is stored as is.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> list)
    {
        accessibilityServices = list;
        refreshFlag(false, -2014136913, 8779956300945333230L, 0.46491754F);
    }

    public void setCharging(boolean flag)
    {
        isCharging = flag;
        refreshPower(false);
    }

    public void setHook(boolean flag)
    {
        isHook = flag;
    }

    /**
     * The md5 value is stored as an opaque string that nothing here computes or checks, and
     * refreshMd5's returned long is discarded.
     */
    public void setMd5(String s)
    {
        md5 = s;
        refreshMd5(0.06073439F);
    }

    public void setOpt(String s)
    {
        opt = s;
        refreshMd5(0.19834661F);
    }

    public void setOsVersion(int i)
    {
        osVersion = i;
        refreshPower(true);
    }

    public void setRoot(boolean flag)
    {
        isRoot = flag;
        refreshMd5(0.886598F);
    }

    public void setRunInXposed(boolean flag)
    {
        runInXposed = flag;
        refreshPower(false);
    }

    public void setSimulator(boolean flag)
    {
        isSimulator = flag;
        refreshSimulator(-294547775, true);
    }

    public void setUsbDebug(boolean flag)
    {
        isUsbDebug = flag;
        refreshPower(true);
    }

    public void setVpn(boolean flag)
    {
        isVpn = flag;
        refreshFlag(true, 2076762644, -3281653972115575673L, 0.6404649F);
    }

    public void setWifi(boolean flag)
    {
        isWifi = flag;
        refreshMd5(0.60339516F);
    }

    /**
     * Like the accessibility list, the Xposed list is stored by reference. The refreshFlag call
     * after it returns nothing and changes no field.
     */
    public void setXposedInfo(List<String> list)
    {
        xposedInfo = list;
        refreshFlag(false, -434088697, 7108380999211559184L, 0.04372692F);
    }

    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private String md5;
    private String opt;
    private int osVersion;
    private boolean runInXposed;
    private List<String> xposedInfo;
}
