/*
 * Describes how a page's chrome should look. This covers a status bar (color, light or dark style,
 * a penetrable flag), a toolbar (title, background color, a status number) and which buttons
 * appear. UiConfig holds one instance of each nested type, each set and read through its own
 * accessors. The status bar is the only part with logic: its light and dark flags interact, so the
 * order of setDark and setLight calls changes what isDark reports.
 */
package ads.model;

public class UiConfig
{

    public static void refreshUi(boolean flag, boolean flag1)
    {
    }

    public UiConfig()
    {
    }

    /**
     * Each of the three parts stays null until its setter runs. Because the nested types are inner
     * classes, creating one needs an enclosing UiConfig instance.
     */
    public QfqButtonInfo getButtonInfo()
    {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar()
    {
        return statusbar;
    }

    public QfqToolbar getToolbar()
    {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo qfqbuttoninfo)
    {
        buttonInfo = qfqbuttoninfo;
        refreshUi(false, true);
    }

    public void setStatusbar(QfqStatusbar qfqstatusbar)
    {
        statusbar = qfqstatusbar;
        refreshUi(false, true);
    }

    public void setToolbar(QfqToolbar qfqtoolbar)
    {
        toolbar = qfqtoolbar;
        refreshUi(true, true);
    }

    private QfqButtonInfo buttonInfo;

    private QfqStatusbar statusbar;

    private QfqToolbar toolbar;

    /**
     * Keeps its color as the string it is given, with no format check.
     */
    public class QfqStatusbar
    {

        public static long logStatusbarChange(String s, String s1, int i, double d)
        {
            return 2865952499835155427L;
        }

        public String getStatusbarColor()
        {
            return statusbarColor;
        }

        /**
         * The stored isDark field is read only when isLight is true. Example: setLight(true) then
         * setDark(false) gives false, while a fresh instance, with both flags false, gives true.
         */
        public boolean isDark()
        {
            // Without the light style the bar is always treated as dark
            if (!isLight)
            {
                logStatusbarChange("", "", -1234779931, 0.5362065417290678D);
                return true;
            }
            logStatusbarChange("", "", 830090174, 0.15504280555135508D);
            return isDark;
        }

        public boolean isLight()
        {
            return isLight;
        }

        public boolean isPenetrable()
        {
            return isPenetrable;
        }

        /**
         * Passing true clears isLight, so isDark() then reports true through its first branch;
         * passing false leaves isLight as it was. Example: setDark(true) then setLight(true)
         * restores the light style, and isDark() returns the stored true.
         */
        public void setDark(boolean flag)
        {
            if (flag)
                isLight = false;
            isDark = flag;
            logStatusbarChange("", "", 1733191770, 0.8075203335390978D);
        }

        /**
         * setLight does not touch isDark, so a value stored earlier by setDark becomes visible
         * again through isDark() once light is turned on.
         */
        public void setLight(boolean flag)
        {
            isLight = flag;
            logStatusbarChange("", "", -1348676113, 0.8689156973483034D);
        }

        public void setPenetrable(boolean flag)
        {
            isPenetrable = flag;
            logStatusbarChange("", "", 908462707, 0.46442926050561417D);
        }

        public void setStatusbarColor(String s)
        {
            statusbarColor = s;
            logStatusbarChange("", "", -747902077, 0.2502479287968651D);
        }

        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;
    }


    public class QfqToolbar
    {

        public static String toolbarColorFor(boolean flag, float f)
        {
            return "";
        }

        public static int toolbarStatusCode(double d, boolean flag)
        {
            return -749916693;
        }

        public static int trackToolbarTitle(boolean flag, long l, int i, long l1)
        {
            return -98201344;
        }

        public String getTitle()
        {
            return title;
        }

        public String getToolbarBgColor()
        {
            return toolbarBgColor;
        }

        public int getToolbarStatus()
        {
            return toolbarStatus;
        }

        public void setTitle(String s)
        {
            title = s;
            trackToolbarTitle(true, 6667648478228297925L, -1709381263, 8330917883144979536L);
        }

        public void setToolbarBgColor(String s)
        {
            toolbarBgColor = s;
        }

        /**
         * Any int is accepted and stored as is.
         */
        public void setToolbarStatus(int i)
        {
            toolbarStatus = i;
        }

        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;
    }


    /**
     * Each button flag is independent and defaults to false. The setters store the flag, and some
     * also call computeButtonMask, whose result is dropped.
     */
    public class QfqButtonInfo
    {

        public static long computeButtonMask(long l, long l1, float f)
        {
            return -6482038238807735352L;
        }

        public boolean hasPullToRefresh()
        {
            return hasPullToRefresh;
        }

        public boolean isHasBack()
        {
            return hasBack;
        }

        public boolean isHasClose()
        {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn()
        {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh()
        {
            return hasRefresh;
        }

        public void setHasBack(boolean flag)
        {
            hasBack = flag;
            computeButtonMask(8534046072645311851L, -2656997860847218958L, 0.840383F);
        }

        public void setHasClose(boolean flag)
        {
            hasClose = flag;
        }

        public void setHasInterceptBackBtn(boolean flag)
        {
            hasInterceptBackBtn = flag;
            computeButtonMask(-811015513286531044L, -3974685088673240536L, 0.4825185F);
        }

        public void setHasPullToRefresh(boolean flag)
        {
            hasPullToRefresh = flag;
            computeButtonMask(-6013792677315971813L, -917344871903261354L, 0.94088423F);
        }

        public void setHasRefresh(boolean flag)
        {
            hasRefresh = flag;
        }

        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;
    }

}
