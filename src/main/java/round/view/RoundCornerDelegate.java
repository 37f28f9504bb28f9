package round.view;

/**
 * A view whose corners can be rounded (RoundCornerView and the plib round widgets).
 */
public interface RoundCornerDelegate {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
