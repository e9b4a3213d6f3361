/*
 * Refreshes the owning operation whenever a watched reference has an element added, removed or
 * reset, and skips all three in batch mode.
 */
package app.model;

class RefreshOnChangeListener implements ReferenceHandler {
  final Operation owner;

  RefreshOnChangeListener(Operation referer) {
    owner = referer;
  }

  public void elementAdded(ElementReference reference, ModelNode2 p) {
    if (!Environment.isBatchMode()) {
      owner.refresh();
    }
  }

  public void elementRemoved(ElementReference reference, ModelNode2 p) {
    if (!Environment.isBatchMode()) {
      owner.refresh();
    }
  }

  public void elementReset(ElementReference reference) {
    if (!Environment.isBatchMode()) {
      owner.refresh();
    }
  }
}
