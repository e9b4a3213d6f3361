package app.model;

public class MetaElementView extends ElementBase implements ExpandableView {
   protected final ExpandableDiagramElement modelElement;

   /**
    * The cast throws unless the element is an ExpandableDiagramElement. The base and modelElement
    * hold the same object.
    */
   public MetaElementView(DiagramElement2 var1) {
      super(var1);
      this.modelElement = (ExpandableDiagramElement)var1;
   }

   @Override
   public DiagramElement2 getDiagramElement() {
      return this.modelElement;
   }

   public void setExpandedLevel(int var1) {
      // ensureModifiable runs before the write.
      this.ensureModifiable();
      this.modelElement.setExpandedLevel(var1);
   }

   public int getExpandedLevel() {
      return this.modelElement.getExpandedLevel();
   }
}
