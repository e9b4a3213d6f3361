package app.model;

/**
 * Base class for ElementWrapper implementations that wrap a CRC card element.
 */
public class DiagramElementWrapper4 extends ElementBase implements MarkerBase {

  /**
   * Holds the same object as the superclass owner, already cast to its CRC card type.
   */
  protected final CRCCardElement owner;

  public DiagramElementWrapper4(DiagramElement2 owner) {
    super(owner);
    // This cast throws ClassCastException when the element is not a CRCCardElement.
    this.owner = (CRCCardElement)owner;
  }

  @Override
  public DiagramElement2 getElement() {
    return owner;
  }

}
