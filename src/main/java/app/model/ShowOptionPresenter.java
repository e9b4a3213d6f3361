package app.model;

public abstract class ShowOptionPresenter extends LinkPersistence {
   @Override
   protected DiagramElement2 createShape(DataNode var1) {
      // Always builds an ArchiMateBusinessCollaborationElement, whatever the data node holds.
      return new ArchiMateBusinessCollaborationElement();
   }

   @Override
   protected void configureShape(DataNode var1, DiagramElement2 var2, DiagramOptions3 var3, ImportContext var4) {
      super.configureShape(var1, var2, var3, var4);
      // Requires the created element to be a ShowOptionElement.
      ShowOptionDiagram var5 = (ShowOptionDiagram)var2;
      var5.setShowOption(var1.getInt("showOption", var5.getShowOption()));
   }
}
