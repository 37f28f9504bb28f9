/*
 * Builds display strings and the check-in request URL from LoginManager's config. Most text
 * methods pick a template by isVip, resolve it with AppStrings.resolve against the application
 * instance, and append a suffix. buttonText and messageText return fixed strings when the config
 * is enabled and AppStrings fallbacks otherwise.
 */
package app.coin;

import com.app.main.login.LoginManager;
import app.core.BaseApplication2;

import codec.StringDecoder;

import app.util3.AppStrings;

public class LabelText
{
    public static String titleText()
    {
        return AppStrings.fallbackTitle();
    }

    public static String subtitleText()
    {
        // The second argument is the negation of isVip, so the VIP template is resolved with false
        // and the other template with true.
        String tpl = isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        String rate = formatWith(tpl, !isVip());
        return rate + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buttonText()
    {
        if (LoginManager.getInstance().getConfig().isEnabled()) {
            scaleFactor(0.81816345f, 1567325681);
            return isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{-89, -6}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{-71, -115});
        }
        return AppStrings.fallbackButton();
    }

    /**
     * CheckinController passes this result to HttpRequest.createWithUrl, so changing this template
     * or suffix changes the check-in endpoint.
     */
    public static String hintText()
    {
        String tpl = isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        String rate = formatWith(tpl, !isVip());
        return rate + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String footerText()
    {
        String tpl = isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        String rate = formatWith(tpl, !isVip());
        return rate + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String messageText()
    {
        if (LoginManager.getInstance().getConfig().isEnabled()) {
            return isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{124, -112}) : StringDecoder.decode(new byte[]{}, new byte[]{88, 28});
        }
        scaleFactor(0.7351184f, -1929721137);
        return AppStrings.fallbackMessage();
    }

    /**
     * Reads the config on every call, so a VIP change shows up in the next string built. A single
     * text method reads it twice.
     */
    public static boolean isVip()
    {
        return LoginManager.getInstance().getConfig().isVipEnabled();
    }

    public static String formatWith(String tpl, boolean defaultVal)
    {
        return AppStrings.resolve(BaseApplication2.instance, tpl, defaultVal);
    }

    public static String getApiHost()
    {
        return AppStrings.getBaseUrl();
    }


    public static float scaleFactor(float n, int edge)
    {
        return 0.92960376f;
    }
}
