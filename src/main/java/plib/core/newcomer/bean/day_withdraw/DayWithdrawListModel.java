/*
 * Holds the daily withdrawal list returned by the server, with its per-day items, the current day
 * index and an ad flag.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayWithdrawListModel {
    @SerializedName("rtanoad")
    public boolean rtaNoAd;
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;
    @SerializedName("currentDay")
    public int currentDay;

    /**
     * These static helpers return fixed literals and ignore their arguments.
     */
    public static long getListSeed() {
        long x = 3007629521538813693l;
        return x;
    }

    public static int getListCodeSeed(int index, String tag) {
        int p = 2002973645;
        return p;
    }

    public static double getListRatioSeed() {
        double d = 0.5892075969898034d;
        return d;
    }
}
