package app.model;

/**
 * Every reference event refreshes the owning operation, except in batch mode, where the events are
 * ignored.
 */
class RefreshOnChangeListener implements ReferenceHandler {
  final Operation3 owner;

  RefreshOnChangeListener(Operation3 referer) {
    owner = referer;
  }

  public void referenceAdded(ElementReference reference, ModelNode2 p) {
    if (!Environment.isBatchMode()) {
      owner.refresh();
    }
  }

  public void referenceRemoved(ElementReference reference, ModelNode2 p) {
    if (!Environment.isBatchMode()) {
      owner.refresh();
    }
  }

  public void referenceChanged(ElementReference reference) {
    if (!Environment.isBatchMode()) {
      owner.refresh();
    }
  }
}
