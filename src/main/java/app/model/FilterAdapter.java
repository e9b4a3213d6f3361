/*
 * Adapts an ElementFilter to ModelFilter by forwarding both accept overloads unchanged to it.
 */
package app.model;

class FilterAdapter
  implements ModelFilter
{
  final ElementFilter delegate;

  FilterAdapter(ElementFilter delegate) {
    this.delegate = delegate;
  }

  public boolean accept(ModelNode2 node) {
    return delegate.accept(node);
  }

  public boolean accept(DiagramElement4 node) {
    return delegate.accept(node);
  }

}
