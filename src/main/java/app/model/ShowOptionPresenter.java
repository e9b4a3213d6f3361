package app.model;

public abstract class ShowOptionPresenter extends LinkPersistence {
   @Override
   protected DiagramElement2 createElement(DataNode var1) {
      // Always builds an ArchiMateBusinessCollaborationElement, whatever the data node holds.
      return new ArchiMateBusinessCollaborationElement();
   }

   @Override
   protected void readProperties(DataNode var1, DiagramElement2 var2, DiagramOptions3 var3, ImportContext var4) {
      super.readProperties(var1, var2, var3, var4);
      // Requires the created element to be a ShowOptionElement.
      ShowOptionElement var5 = (ShowOptionElement)var2;
      var5.setShowOption(var1.getAttribute("showOption", var5.getShowOption()));
   }
}
