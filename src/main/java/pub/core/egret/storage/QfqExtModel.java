/*
 * Holds the extension fields that travel in a QfqBaseDataModel: token, uid, a long today, a double
 * cash, the ints coin and ltype, and the strings sc, systime and ts. Each field has a plain getter
 * and setter with no validation. Numbers start at zero and strings at null until they are set.
 */
package pub.core.egret.storage;

public class QfqExtModel {
    private String token;
    private String uid;
    private long today;
    /**
     * Kept as a double, so sums carry binary floating-point rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double cash;
    private String sc;
    private  int ltype;
    private int coin;
    /**
     * systime and ts are kept as strings, and nothing here parses them into times.
     */
    private String systime;
    private String ts;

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

    /**
     * Stores the amount as given; negative values and NaN are accepted.
     */
    public void setCash(double cash) {
        this.cash = cash;
        extFillerText("");
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        extFiller(false, 0.7544216978267636);
    }

    public void setSc(String sc) {
        this.sc = sc;
        extFiller(true, 0.06346597548506705);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        extFiller(false, 0.08449549965410386);
    }

    public void setToday(long today) {
        this.today = today;
        extFiller(false, 0.2900063434595608);
    }

    public void setToken(String token) {
        this.token = token;
        extFillerText("");
    }

    public void setTs(String ts) {
        this.ts = ts;
        extFiller(false, 0.9406199968083707);
    }

    public void setUid(String uid) {
        this.uid = uid;
        extFiller(false, 0.12133100356958149);
    }

    //以下方法无实际作用
    public static void extFiller(boolean z, double d) {}

    public static void extFillerText(String s) {}

}
