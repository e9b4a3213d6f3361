/*
 * Adds one OperationItem built from the owning operation to the inherited items, passing it to
 * concat ahead of them.
 */
package app.model;

class ExtendedItemsProvider extends ItemsProvider {
  final Operation3 owner;

  ExtendedItemsProvider(Operation3 operation, ModelNode2 p) {
    super(p);
    owner = operation;
  }

  @Override
  protected ProviderItem[] getItems() {
    return concat(new ProviderItem[]{
        new OperationItem(owner)}, super.getItems());
  }
}
