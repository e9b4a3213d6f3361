/*
 * Name resolver that returns the given name unchanged, whatever node is passed.
 */
package app.model;

class IdentityNameResolver implements NameResolver {

  final NameContext context;

  IdentityNameResolver(NameContext context) {
    this.context = context;
  }

  public String resolveName(ModelNode2 modelnode, String s) {
    return s;
  }
}
