package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/**
 * One item of the bottom navigation config (parsed with Gson): the module it opens and how its
 * tab looks.
 */
public class QfqModuleConfig {

    private String name;
    private List<String> backupNameList;
    private String url;
    private Map<String, Object> ext;
    private int action;
    /**
     * -1 while the config does not say; 1 preloads the module's page.
     */
    private int supportPreloading = -1;
    private boolean darkTheme;
    private boolean protruding;
    private String title;
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    private boolean showTabDot;
    private boolean useIconTint;
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getAction() {
        return action;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public String getTitle() {
        return title;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
