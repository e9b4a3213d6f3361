package app.model;

/**
 * Hands out the items of a model node: one item for each of its children.
 */
abstract class ItemsProvider {
  protected final ModelNode2 node;

  ItemsProvider(ModelNode2 node) {
    this.node = node;
  }

  protected ProviderItem[] getItems() {
    ModelNode2[] children = node.getChildArray();
    ProviderItem[] items = new ProviderItem[children == null ? 0 : children.length];
    for (int i = 0; i < items.length; i++)
      items[i] = new ProviderItem(children[i]);
    return items;
  }

  /** The items of first followed by those of second. */
  protected static ProviderItem[] concat(ProviderItem[] first, ProviderItem[] second) {
    ProviderItem[] all = new ProviderItem[first.length + second.length];
    System.arraycopy(first, 0, all, 0, first.length);
    System.arraycopy(second, 0, all, first.length, second.length);
    return all;
  }
}
