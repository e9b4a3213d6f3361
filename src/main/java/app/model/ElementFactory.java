package app.model;

/**
 * Creates bitmap shape presenters. The base class applies stored node data during init.
 */
public class ElementFactory extends LinkPersistence {
   @Override
   protected DiagramElement2 createPresenter(DataNode node) {
      return new BitmapShapeElement();
   }

   @Override
   protected void initPresenter(DataNode node, DiagramElement2 presenter, DiagramOptions3 options, ImportContext context) {
      super.initPresenter(node, presenter, options, context);
      BitmapShapeElement shape = (BitmapShapeElement)presenter;
   }
}
