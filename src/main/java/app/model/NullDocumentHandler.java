/*
 * An ElementNaming for an Operation3 that ignores every setter, put call and reset, returns null
 * from its own getters, and forwards only getContext, getKind and formatLabel to the owner.
 */
package app.model;

class NullDocumentHandler implements ElementNaming {
  final Operation3 owner;

  NullDocumentHandler(Operation3 operation) {
    owner = operation;
  }

  public void setLabel(String name) {
  }

  /**
   * Unlike DocumentHandler, a display name set here never reaches the owner.
   */
  public void setDisplayName(String visibleName) {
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
  }

  public void reset() {
  }
}
