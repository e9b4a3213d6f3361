/*
 * Makes the shape created for each node a UIFrameElement and leaves the inherited
 * shape-configuration step unchanged.
 */
package app.model;

public abstract class AbstractPresentationFactory2
        extends LinkPersistence {

   @Override
   protected DiagramElement2 createShape(DataNode mm) {
      return new UIFrameElement();
   }

   @Override
   protected void configureShape(DataNode mm,
           DiagramElement2 dm, DiagramOptions3 dd, ImportContext ic) {
      super.configureShape(mm, dm, dd, ic);
      // the presentation must be a frame element
      UIFrameElement diagram = (UIFrameElement) dm;
   }

}
