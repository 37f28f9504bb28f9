package callback;

/**
 * 开屏拦截器：返回 false 时本次开屏不展示。
 */
public interface AdInterceptor {

    boolean shouldShow(String source);
}
