/*
 * Name resolver that returns NameUtil.qualifiedName for the node and name, with its flag set to
 * true.
 */
package app.model;

class QualifiedNameResolver implements NameResolver {

  final NameContext context;

  QualifiedNameResolver(NameContext context) {
    this.context = context;
  }

  public String resolveName(ModelNode2 modelnode, String s) {
    return NameUtil.qualifiedName(modelnode, true, s);
  }
}
