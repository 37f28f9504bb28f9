/*
 * Base for server responses that arrive as JSON objects. Each subclass turns a JSONObject into its
 * own bean through jsonObjToJavaBean, while commonJsonObjToJavaBean fills the fields every
 * response shares: a status code, a message and an optional extension block. The extension block
 * becomes a ResExt holding two time strings, a token, a type number, a coin count and a bonus
 * amount. Parsed values stay on the instance and are read back through the getters, and the
 * setters let callers replace them directly.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse
    implements Serializable
{

    public static void logStatusChange(String s, long l, int i)
    {
    }

    public static int logMsgChange(int i)
    {
        return -596095678;
    }

    public static double computeRatio(int i, long l, float f)
    {
        return 0.500969243505749D;
    }

    /**
     * Only the signature is fixed here, with no default body: each subclass decides what to read
     * from the object and what to return.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonobject);

    /**
     * Missing keys do not throw: optInt yields 0 and optString yields an empty string, so status
     * and msg are always reassigned, even for an empty object.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonobject)
    {
        status = jsonobject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        computeRatio(-725727308, -8889690674855288578L, 0.41449744F);
        msg = jsonobject.optString(StringDecoder.decode(new byte[0], new byte[0]));
        ResExt resext = new ResExt();
        JSONObject jsonobject1 = jsonobject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        computeRatio(1003377600, -2658619276064405875L, 0.9043393F);
        // Without the nested object the method returns before touching ext, so any earlier ext
        // value stays in place rather than being cleared.
        if (jsonobject1 == null)
        {
            return;
        }
        resext.systime = jsonobject1.optString(StringDecoder.decode(new byte[0], new byte[0]));
        resext.ts = jsonobject1.optString(StringDecoder.decode(new byte[0], new byte[0]));
        resext.token = jsonobject1.optString(StringDecoder.decode(new byte[0], new byte[0]));
        resext.ltype = jsonobject1.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        logStatusChange("", 2766112255479934755L, -957130594);
        resext.coin = jsonobject1.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // optDouble yields NaN when its key is absent, while the int reads above yield 0.
        resext.bonusCash = jsonobject1.optDouble(StringDecoder.decode(new byte[0], new byte[0]));
        // ext is assigned only after every field has been read, so it never refers to a partly
        // filled ResExt.
        ext = resext;
    }

    public ResExt getExt()
    {
        return ext;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getStatus()
    {
        return status;
    }

    public void setExt(ResExt resext)
    {
        ext = resext;
    }

    public void setMsg(String s)
    {
        msg = s;
        logMsgChange(1084983349);
    }

    public void setStatus(int i)
    {
        status = i;
        logStatusChange("", 2954107794260708533L, 2107098652);
    }

    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Groups the values of the nested extension block. It does no parsing of its own and is filled
     * field by field by the outer class.
     */
    public class ResExt
        implements Serializable
    {

        public static void logLtypeChange(int i, double d)
        {
        }

        public static boolean isSystimeValid(boolean flag, String s)
        {
            return false;
        }

        public static void trackValue(float f, double d, double d1)
        {
        }

        public static double coinRatio(int i)
        {
            return 0.2727081123041337D;
        }

        public double getBonusCash()
        {
            return bonusCash;
        }

        public int getCoin()
        {
            return coin;
        }

        public int getLtype()
        {
            return ltype;
        }

        public String getSystime()
        {
            return systime;
        }

        public String getToken()
        {
            return token;
        }

        public String getTs()
        {
            return ts;
        }

        public void setBonusCash(double d)
        {
            bonusCash = d;
        }

        public void setCoin(int i)
        {
            coin = i;
        }

        public void setLtype(int i)
        {
            ltype = i;
            logLtypeChange(-1676935754, 0.6728581719194243D);
        }

        public void setSystime(String s)
        {
            systime = s;
            isSystimeValid(true, "cenfd");
        }

        public void setToken(String s)
        {
            token = s;
            trackValue(0.027169406F, 0.042128874170913044D, 0.8855592339875091D);
        }

        public void setTs(String s)
        {
            ts = s;
            trackValue(0.9463519F, 0.7521096021231259D, 0.5389227693260772D);
        }

        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;
    }

}
