/*
 * Wraps an expandable diagram element as a view, reading and writing its expanded level through
 * the typed reference kept at construction.
 */
package app.model;

public class MetaElementView extends ElementBase implements ExpandableView {
   protected final ExpandableDiagramElement modelElement;

   /**
    * The cast requires an ExpandableDiagramElement, so any other element type fails here.
    */
   public MetaElementView(DiagramElement2 element) {
      super(element);
      this.modelElement = (ExpandableDiagramElement)element;
   }

   @Override
   public DiagramElement2 getDiagramElement() {
      return this.modelElement;
   }

   public void setExpandedLevel(int expandedLevel) {
      // The modifiability check runs before the level is written.
      this.ensureModifiable();
      this.modelElement.setExpandedLevel(expandedLevel);
   }

   public int getExpandedLevel() {
      return this.modelElement.getExpandedLevel();
   }
}
