/*
 * Holds one outgoing request: its method, URL, headers, body and three timeouts. Callers normally
 * go through the nested Builder. The Builder starts from defaults, lets chained calls replace
 * them, and then passes itself to the private constructor in build, which copies every builder
 * field in turn. The object stays mutable after construction, because public setters can still
 * change each field without the checks the Builder applies.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

//请求基类
public class EgretRequest {
    private String method;
    private String url;
    private Map<String,String> headers;
    private Object body;

    /**
     * The timeouts get their values from the constructor or the setters below. The Builder
     * supplies 10000 for connect and 30000 for read and write unless the caller overrides them.
     */
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setBody(Object body) {
        this.body = body;
        fillerInt();
    }

    /**
     * Unlike the Builder methods, these timeout setters apply no range check, so zero or a
     * negative value can be stored after build.
     */
    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
        fillerFloat(1586878324, 3607714566602742342L);
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        fillerIntOf("", 0.5847377587960714, -5375930916200304105L, 0.8339258170598527);
    }

    /**
     * No emptiness check here, so a null or empty URL can be stored after build even though build
     * itself refuses one.
     */
    public void setUrl(String url) {
        this.url = url;
        fillerInt();
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }


    /**
     * The constructor is private, so instances come only from Builder.build, which has already
     * rejected a missing URL. The headers field refers to the same map object the builder held, so
     * it is not a separate copy.
     */
    private EgretRequest(Builder builder){
        fillerFloat(-130624053, -8828028915016425110L);
        method = builder.method;
        url = builder.url;
        headers = builder.headers;
        body = builder.body;
        fillerIntOf("", 0.5760795700127304, 2693265599363811564L, 0.7716706456276584);
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }

    //以下方法无实际作用，只返回固定值
    public static int fillerInt() {
        return 1076893897;
    }

    public static int fillerIntOf(String s, double d, long l, double d1) {
        return 822077067;
    }

    public static void filler() {}

    public static float fillerFloat(int i, long l) {
        return 0.46702892F;
    }

    public static class Builder{

        /**
         * The default method comes from StringDecoder. The method call replaces it only with a
         * non-empty argument, so passing null or "" leaves this default in place.
         */
        private String method = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String url;
        /**
         * Starts as a fresh HashMap, so a request built without calling headers still has a
         * non-null map.
         */
        private Map<String,String> headers = new HashMap<>();
        private Object body;

        /**
         * These defaults stay when the matching setter is never called or only receives
         * out-of-range values.
         */
        private long connectTimeout = 10000;
        private long readTimeout = 30000;
        private long writeTimeout = 30000;

        public Builder(){
            builderFillerFloatOf(0.7948496F);
        }

        public Builder method(String method){
            if(!TextUtils.isEmpty(method)){
                builderFillerFlag();
                this.method = method;
            }
            return this;
        }
        
        public Builder url(String url){
            this.url = url;
            builderFillerFlag();
            return this;
        }
        
        /**
         * A null argument is swapped for a new empty HashMap, so headers never becomes null
         * through the builder. A non-null map is kept by reference.
         */
        public Builder headers(Map<String,String> headers){
            if(headers == null){
                builderFillerFloat();
                headers = new HashMap<String, String>();
            }
            this.headers = headers;
            return this;
        }
        
        public Builder body(Object body){
            this.body = body;
            builderFillerFlag();
            return this;
        }

        public Builder connectTimeout(long connectTimeout){
            // Values are accepted only when strictly between 0 and 2147483647. For example, 0 or
            // -5 leaves the previous value (10000 by default) and 5000 replaces it; neither case
            // raises an error.
            if(connectTimeout > 0 && connectTimeout < 2147483647) {
                builderFillerFloat();
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        public Builder readTimeout(long readTimeout){
            // Same range rule as connectTimeout: a rejected value keeps 30000 or the last accepted
            // value.
            if(readTimeout > 0 && readTimeout < 2147483647)
                this.readTimeout = readTimeout;
            return this;
        }

        public Builder writeTimeout(long writeTimeout){
            if(writeTimeout > 0 && writeTimeout < 2147483647) {
                builderFillerFloatOf(0.39013654F);
                this.writeTimeout = writeTimeout;
            }
            return this;
        }
        
        /**
         * The URL is the only required field. A null or empty URL makes build throw
         * IllegalArgumentException with no message. Method, headers and timeouts already have
         * defaults, and body may stay null.
         */
        public EgretRequest build(){
            if(TextUtils.isEmpty(url)){
                builderFillerCheck(0.7447971F, true, 0.5653006F, 0.06644262996655381);
                throw new IllegalArgumentException();
            }
            EgretRequest egretRequest = new EgretRequest(this);
            return egretRequest;
        }

        //以下方法无实际作用，只返回固定值
        public static float builderFillerFloat() {
            return 0.7081395F;
        }

        public static boolean builderFillerCheck(float f, boolean z, float f1, double d) {
            return false;
        }

        public static float builderFillerFloatOf(float f) {
            return 0.85083026F;
        }

        public static boolean builderFillerFlag() {
            return true;
        }
    }
    
}
