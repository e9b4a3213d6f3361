/*
 * Implements ElementNaming for an Operation3. Display name, context, kind and label formatting go
 * to the owner, putKind fires a returnTypeDocumentation change, and reset invalidates and then
 * refreshes the owner. The remaining setters do nothing, and the other getters return null.
 */
package app.model;

class DocumentHandler implements ElementNaming {
  final Operation3 owner;

  DocumentHandler(Operation3 operation) {
    owner = operation;
  }

  public void setLabel(String name) {
  }

  public void setDisplayName(String visibleName) {
    owner.setDisplayName(visibleName);
  }

  public String getLabel() {
    return null;
  }

  public String getKindFor(String label) {
    return null;
  }

  public String getDisplayNameFor(String label) {
    return null;
  }

  public String getDisplayName() {
    return null;
  }

  public ChangeTracker getContext() {
    return owner.getContext();
  }

  public String getKind() {
    return owner.getKind();
  }

  public String formatLabel(boolean show) {
    return owner.formatLabel(show);
  }

  public void putDisplayName(
      String token,
      String name,
      String visibleName) {
  }

  public void putLabel(String label, String name) {
  }

  public void putKind(String label, String kind) {
    // The label and kind travel as the old and new values of the event.
    owner.firePropertyChange(
        "returnTypeDocumentation",
        (Object) label,
        (Object) kind);
  }

  public void reset() {
    owner.invalidate();
    owner.refresh();
  }
}
