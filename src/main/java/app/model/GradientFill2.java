/*
 * Fill style holding a start color and an end color. It copies, compares, prints and serializes
 * itself as the parent's fields followed by the two colors, in that order. computeLength, writeTo
 * and readFrom must keep this same order, and both colors must be non-null before the fill is
 * measured or written.
 */
package app.model;

public class GradientFill2 extends FillStyle {
   private ColorValue startColor = null;

   private ColorValue endColor = null;

   /**
    * Uses the parent's no-argument constructor; readFrom then sets both colors from the input.
    */
   public GradientFill2(FrameInput in) {
      readFrom(in);
   }

   public GradientFill2(ColorValue start,
                                ColorValue end) {

      super(0);
      setStartColor(start);
      setEndColor(end);
   }

   public GradientFill2(GradientFill2 source) {
      super(source);
      // Gives the copy new ColorValue instances built from the source's colors rather than the
      // source's own references.
      this.startColor = new ColorValue(source.startColor);
      this.endColor = new ColorValue(source.endColor);
   }

   public ColorValue getStartColor() {
      return startColor;
   }

   public ColorValue getEndColor() {
      return endColor;
   }

   public void setStartColor(ColorValue startColor) {
      this.startColor = startColor;
   }

   public void setEndColor(ColorValue endColor) {
      this.endColor = endColor;
   }

   @Override
   public Object clone() {
      GradientFill2 copy =
              (GradientFill2) super.clone();
      // A null color stays null in the clone; a non-null one is cloned so that the copy holds its
      // own instance.
      if (this.startColor != null) {
         copy.startColor = (ColorValue) this.startColor.clone();
      } else {
         copy.startColor = null;
      }
      if (this.endColor != null) {
         copy.endColor = (ColorValue) this.endColor.clone();
      } else {
         copy.endColor = null;
      }
      return copy;
   }

   @Override
   public boolean equals(Object obj) {
      boolean answer = false;
      // The cast assumes super.equals returns true only for a GradientFill2. Each color matches
      // when both are null or when equals holds on the non-null one.
      if (super.equals(obj)) {
         GradientFill2 that =
                 (GradientFill2) obj;
         if (this.startColor != null) {
            answer = this.startColor.equals(that.startColor);
         } else {
            answer = (this.startColor == that.startColor);
         }
         if (this.endColor != null) {
            answer = answer && this.endColor.equals(that.endColor);
         } else {
            answer = answer && (this.endColor == that.endColor);
         }
      }
      return answer;
   }

   @Override
   public void appendTo(StringBuffer sb, int vb) {

      sb.append(getTypeName());
      // With vb at 0 or below only the type name is written; above 0 the two colors follow in
      // braces.
      if (vb > 0) {
         sb.append(": { ");
         SwfDumpUtils.appendObjectField(sb, "startColor",
                                                this.startColor, vb);
         SwfDumpUtils.appendObjectField(sb, "endColor",
                                                this.endColor, vb);
         sb.append("}");
      }
   }

   @Override
   public int computeLength(FrameInput in) {
      return super.computeLength(in) + startColor.computeLength(in) + endColor.computeLength(in);
   }

   @Override
   public void writeTo(FrameInput out) {
      super.writeTo(out);
      startColor.writeTo(out);
      endColor.writeTo(out);
   }

   @Override
   public void readFrom(FrameInput in) {
      super.readFrom(in);
      startColor = new ColorValue(in);
      endColor = new ColorValue(in);
   }

}
