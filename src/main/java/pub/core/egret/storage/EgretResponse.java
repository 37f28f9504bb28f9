/*
 * Holds the outcome of one request: a success flag, a status code, headers, a message and a body,
 * plus a link back to the EgretRequest that produced it. After either constructor, the fields are
 * filled one by one through setters. Nothing here derives one field from another, so the caller
 * must keep isSuccess and statusCode consistent.
 */
package pub.core.egret.storage;

import java.util.Map;

//响应基类
public class EgretResponse {
    private EgretRequest request;
    private boolean isSuccess;
    private int statusCode;
    private Map<String, String> headers;
    private String message;
    /**
     * The body is typed as Object, so readers must cast it to whatever type the writer stored.
     */
    private Object body;

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Stores any value, including null, with no check against the request or status code.
     */
    public void setBody(Object body) {
        this.body = body;
    }


    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        responseFillerInt(-2067369369, "aghval", false);
    }

    public void setMessage(String message) {
        this.message = message;
        responseFillerInt(890784356, "", true);
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
        responseFillerLongOf(false, -8475603177387024917L);
    }


    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        responseFillerInt(2135370756, "", false);
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
        responseFillerInt(-1979005761, "", false);
    }

    /**
     * Links the response to its request at creation. The no-argument constructor leaves request
     * null until setRequest is called.
     */
    public EgretResponse(EgretRequest request){
        responseFillerSeed();
        this.request = request;
    }

    public EgretResponse(){
        responseFillerMix(true, -6823382000513736236L, -654145875);
    }

    //以下方法无实际作用，只返回固定值
    public static long responseFillerLongOf(boolean z, long l) {
        return 1636874459327185952L;
    }

    public static long responseFillerLong() {
        return -2872530404560519430L;
    }

    public static int responseFillerInt(int i, String s, boolean z) {
        return 1229945952;
    }

    public static long responseFillerMix(boolean z, long l, int i) {
        return -2552843672826096657L;
    }

    public static long responseFillerSeed() {
        return 7188963333807476385L;
    }

}
