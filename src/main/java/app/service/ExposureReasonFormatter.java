package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

/**
 * 金币层的用户服务（app.shell.UserInfoManager 实现，注册到 config.CoinConfigProvider）：
 * 用户信息、登录状态以及金币/现金等扩展信息。
 */
public interface ExposureReasonFormatter {

    String getVersion();

    String getName();

    UserInfoModel getUserInfo();

    boolean isLoggedIn();

    boolean isUserBound();

    double getCash();

    int getCoin();

    void fetchUserExt(String expected, String first, String second);

    void updateUserExt(UserExtModel userExt);

    UserExtModel getUserExt();

    void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer);

    void removeObserver(LifecycleOwner owner);
}
