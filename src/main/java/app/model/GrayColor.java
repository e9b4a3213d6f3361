/*
 * A TypedColor whose red, green and blue channels all take one gray level; equality and hashing
 * use only the stored gray value.
 */
package app.model;

public class GrayColor extends TypedColor {

  private static final long serialVersionUID = -6571835680819282746L;

  public static final GrayColor BLACK = new GrayColor(0.0f);
  public static final GrayColor WHITE = new GrayColor(1.0f);
  
  private float gray;

  public GrayColor(int gray1) {
    // Maps 0..255 onto 0..1 by float division; for example, 128 gives about 0.502 and 255 gives
    // 1.0.
    this(gray1 / 255f);
  }
  
  /**
   * The range of the gray values is from 0 to 1.0.
   */
  public GrayColor(float gray1) {
    super(1, gray1, gray1, gray1);
    // The stored value goes through normalize, while the super call gets the raw argument.
    this.gray = normalize(gray1);
  }
  
  public float getGray() {
    return this.gray;
  }

  public boolean equals(Object object) {
    // The floats are compared with ==, so two grays are equal only when their stored values match
    // exactly.
    return object instanceof GrayColor
      && ((GrayColor)object).gray == this.gray;
  }

  public int hashCode() {
    return Float.floatToIntBits(this.gray);
  }

}
