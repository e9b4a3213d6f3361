/*
 * A Toggle over a foreign key's name pattern. At construction it captures the source table node
 * and related models from the handler, together with the pattern that node held at that moment.
 * Each toggle call flips between restoring that captured pattern, which also removes the handler's
 * listeners, and clearing the pattern to null. dispose drops every reference it holds.
 */
package app.model;

public class ForeignKeyNamePatternToggle extends Toggle
{
  private ForeignKeyNameHandler handler = null;
  private boolean enabled = true;
  private String originalPattern = null;
  private ModelNode2 node = null;
  private ModelNode2 keyModel = null;
  private ModelNode2 tableModel = null;
  private ModelNode2 columnModel = null;
  private ModelNode2 indexModel = null;
  
  public ForeignKeyNamePatternToggle(ForeignKeyNameHandler handler)
  {
    this.handler = handler;
    
    this.node = this.handler.getFromTable();
    this.keyModel = this.handler.getToTable();
    this.tableModel = this.handler.getFromColumn();
    this.columnModel = this.handler.getToKey();
    this.indexModel = this.handler.getToColumn();
    
    // Captured only once, so every later toggle restores this value and not whatever pattern is
    // current at the time.
    this.originalPattern = this.node.getPropertyValue("foreignKeyNamePattern");
  }
  
  @Override
  public void toggle()
  {
    if (this.enabled)
    {
      this.node.setStringProperty("foreignKeyNamePattern", this.originalPattern);
      // Listeners are removed only on the restoring half of each flip; clearing the pattern leaves
      // them in place.
      this.handler.removeListeners(this.keyModel, this.indexModel, this.originalPattern, this.node, this.columnModel, this.tableModel);
    }
    else
    {
      this.node.setStringProperty("foreignKeyNamePattern", (String)null);
    }
    
    // enabled starts true, so the first call restores the pattern and the second clears it.
    this.enabled = (!this.enabled);
  }
  
  @Override
  public void dispose()
  {
    this.handler = null;
    this.node = null;
    this.keyModel = null;
    this.tableModel = null;
    this.columnModel = null;
    this.indexModel = null;
    this.originalPattern = null;
  }
}
