/*
 * Reads and writes a node's name by forwarding to the node's own getName and setName, and keeps
 * the ForeignKeyNameHandler it was built with.
 */
package app.model;

class ModelNameAccessor implements ForeignKeyNameGenerator {
   final ForeignKeyNameHandler owner;

   ModelNameAccessor(ForeignKeyNameHandler handler) {
      super();
      owner = handler;
   }

   public void setName(ModelNode2 node, String name) {
      node.setName(name);
   }

   public String getName(ModelNode2 node) {
      return node.getName();
   }
}
