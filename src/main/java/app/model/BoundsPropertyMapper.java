package app.model;

class BoundsPropertyMapper extends PropertyMapper {
  public BoundsPropertyMapper(String script) {
    super(script);
  }

  /**
   * Only keys that are present with a primitive value are applied. A missing, null or
   * non-primitive entry leaves that bound as it was, so a request may update any subset of the
   * fields.
   */
  @Override
  protected void applyProperties(
      UmlProject project,
      InteractionDiagramDurationConstraintConnectorElement model,
      PropertyValue request
  ) {
    ShapeState state = model.getShapeState();
    PropertyValue t = request.get("x");
    if (t != null && t.isPrimitive()) {
      state.setX(t.getAsInt());
    }
    t = request.get("y");
    if (t != null && t.isPrimitive()) {
      state.setY(t.getAsInt());
    }
    t = request.get("width");
    if (t != null && t.isPrimitive()) {
      state.setWidth(t.getAsInt());
    }
    t = request.get("height");
    if (t != null && t.isPrimitive()) {
      state.setHeight(t.getAsInt());
    }
    t = request.get("side");
    if (t != null && t.isPrimitive()) {
      state.setSide(t.getAsInt());
    }
    t = request.get("visible");
    if (t != null && t.isPrimitive()) {
      state.setVisible(t.getAsBoolean());
    }
  }
}
