package app.reward.model;

/**
 * Holds the user's account data from server replies: a cash balance, coin count, login type,
 * token, user id and time values. ApiResponse carries it in its ext field. All fields are private
 * and reached only through getters and setters. No setter checks or converts its argument, so null
 * strings and negative amounts are stored as given.
 */
public class UserAccount {
    /**
     * Kept as a double, so an amount such as 0.1 is held in binary floating point and may not be
     * exact.
     */
    private double cash;
    private int coin, ltype;
    private String sc, systime;
    /**
     * Kept as a long, while the other time values, systime and ts, are kept as strings.
     */
    private long today;
    private String token, ts, uid;

    public UserAccount(){}

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        markDirty(0.28958889702295065);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        formatTag(1090624447);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
        formatTag(-1300501052);
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
        markDirty(0.8995224946829632);
    }

    public void setToken(String token) {
        this.token = token;
        markDirty(0.6755321292367038);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
        formatTag(1760530189);
    }

    public static String formatTag(int salt) {
        return "givc";
    }

    public static float markDirty(double signal) {
        return 0.55570495f;
    }
}
