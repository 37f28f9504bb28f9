/*
 * Declares the player kinds and the integer player codes, which are 1, 2 and 4 through 11; nothing
 * here gives them any behavior.
 */
package player.type;

/**
 * 播放器 Code 和类型定义
 */
public class PlayerTypes {

    /**
     * 播放器类型枚举
     */
    public enum PlayerKind {
        ANDROID,
        EXO
    }

    /**
     * 播放器 Code 定义
     */
    public interface PlayerCodes {

        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_5 = 5;
        int CODE_4 = 4;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
    }
}
