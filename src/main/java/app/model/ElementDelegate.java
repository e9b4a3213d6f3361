/*
 * Answers naming queries for an XML element. Display names come from the element's name and the
 * kind from its type, and the context is the given tracker. Labels, per-context kinds and
 * formatted labels return null, and every setter, put and reset does nothing.
 */
package app.model;

final class ElementDelegate implements ElementNaming {
  final XmlElement model;
  final ChangeTracker owner;

  ElementDelegate(XmlElement model, ChangeTracker owner) {
    this.model = model;
    this.owner = owner;
  }

  @Override
  public String getDisplayNameFor(String name) {
    return model.getName();
  }

  @Override
  public String getDisplayName() {
    return model.getName();
  }

  @Override
  public void setLabel(String label) {}

  @Override
  public void setDisplayName(String name) {}

  @Override
  public String getLabel() {
    return null;
  }

  @Override
  public String getKindFor(String kind) {
    return null;
  }

  @Override
  public String formatLabel(boolean value) {
    return null;
  }

  @Override
  public ChangeTracker getContext() {
    return owner;
  }

  @Override
  public void putDisplayName(String context, String kind, String name) {}

  @Override
  public void putLabel(String context, String label) {}

  @Override
  public void putKind(String context, String kind) {}

  @Override
  public void reset() {}

  @Override
  public String getKind() {
    return model.getType();
  }
}
