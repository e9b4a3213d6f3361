/*
 * Forwards lock, visibility and x/y position to a wrapped DiagramElement2. Every setter calls
 * checkModifiable before touching it, and the getters read straight through.
 */
package app.model;

public class ReadOnlyDelegateWrapper extends ElementBase implements MarkerBase {
   /**
    * The same element is passed to the superclass constructor and kept final, so every forward
    * reaches that one element.
    */
   protected final DiagramElement2 delegate;

   public ReadOnlyDelegateWrapper(DiagramElement2 element) {
      super(element);
      this.delegate = element;
   }

   @Override
   public DiagramElement2 getElement() {
      return this.delegate;
   }

   public void setLocked(boolean locked) {
      // Runs before the forward, so anything it throws leaves the delegate unchanged.
      this.checkModifiable();
      this.delegate.setLocked(locked);
   }

   public boolean isLocked() {
      return this.delegate.isLocked();
   }

   public void setVisible(boolean visible) {
      this.checkModifiable();
      this.delegate.setVisible(visible);
   }

   public boolean isVisible() {
      return this.delegate.isVisible();
   }

   public void setX(int x) {
      this.checkModifiable();
      this.delegate.setX(x);
   }

   public int getX() {
      return this.delegate.getX();
   }

   public void setY(int y) {
      this.checkModifiable();
      this.delegate.setY(y);
   }

   public int getY() {
      return this.delegate.getY();
   }
}
