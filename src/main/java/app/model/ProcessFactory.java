package app.model;

public class ProcessFactory extends NodeFactoryBase {
  @Override
  protected DiagramElement2 createElement(
      DataNode data) {
    // Always builds a PermissionElement, whatever the data. populate casts its model to
    // PermissionElement, so the two must stay in step.
    return new PermissionElement();
  }

  @Override
  protected void populate(
      DataNode data,
      DiagramElement2 model,
      DiagramOptions3 prefs,
      ImportContext reader) {
    super.populate(data, model, prefs, reader);
    PermissionElement process =
        (PermissionElement) model;
  }
}
