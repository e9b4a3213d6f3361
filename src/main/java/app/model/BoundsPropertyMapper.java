/*
 * Copies x, y, width, height, side and visible from a request onto the caption state of a
 * duration-constraint connector. Each value is applied only when the request has that child and it
 * is primitive, so absent keys keep their current value.
 */
package app.model;

class BoundsPropertyMapper extends PropertyMapper {
  public BoundsPropertyMapper(String script) {
    super(script);
  }

  @Override
  protected void applyProperties(
      UmlProject project,
      InteractionDiagramDurationConstraintConnectorElement model,
      PropertyValue request
  ) {
    // All six setters act on the one object returned by getCaptionModel.
    ShapeState state = model.getCaptionModel();
    PropertyValue t = request.getChild("x");
    if (t != null && t.isPrimitive()) {
      state.setX(t.intValue());
    }
    t = request.getChild("y");
    if (t != null && t.isPrimitive()) {
      state.setY(t.intValue());
    }
    t = request.getChild("width");
    if (t != null && t.isPrimitive()) {
      state.setWidth(t.intValue());
    }
    t = request.getChild("height");
    if (t != null && t.isPrimitive()) {
      state.setHeight(t.intValue());
    }
    t = request.getChild("side");
    if (t != null && t.isPrimitive()) {
      state.setSide(t.intValue());
    }
    t = request.getChild("visible");
    if (t != null && t.isPrimitive()) {
      state.setVisible(t.booleanValue());
    }
  }
}
