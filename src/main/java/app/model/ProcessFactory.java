/*
 * Builds a PermissionElement for each data node and leaves its configuration to the superclass.
 */
package app.model;

public class ProcessFactory extends LinkPersistence {
  @Override
  protected DiagramElement2 createShape(
      DataNode data) {
    return new PermissionElement();
  }

  @Override
  protected void configureShape(
      DataNode data,
      DiagramElement2 model,
      DiagramOptions3 prefs,
      ImportContext reader) {
    super.configureShape(data, model, prefs, reader);
    PermissionElement process =
        (PermissionElement) model;
  }
}
