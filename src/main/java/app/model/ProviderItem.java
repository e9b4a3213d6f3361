package app.model;

/**
 * One item an ItemsProvider hands out: the thing it stands for.
 */
class ProviderItem {
  protected final Object subject;

  ProviderItem(Object subject) {
    this.subject = subject;
  }
}
