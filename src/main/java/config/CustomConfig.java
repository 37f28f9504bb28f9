package config;

/**
 * 自定义初始化：设置后 LoginManager 在 SDK 初始化完成时交给它处理，而不走默认登录。
 */
public interface CustomConfig {

    void onInit();
}
