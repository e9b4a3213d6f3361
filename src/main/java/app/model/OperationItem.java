package app.model;

/**
 * The provider item that stands for an operation.
 */
class OperationItem extends ProviderItem {
  OperationItem(Operation3 operation) {
    super(operation);
  }
}
