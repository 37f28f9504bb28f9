package corner;

/**
 * 可设置圆角的控件。
 */
public interface RoundCorner {

    void setCornerRadius(float cornerRadius);
}
