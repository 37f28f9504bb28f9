package ad.callback2;

/**
 * @Description 廣告回調接口
 */
public interface AdCallback {

}
