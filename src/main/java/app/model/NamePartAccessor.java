package app.model;

/**
 * Reads and writes a node's name translated into one language of its repository.
 */
class NamePartAccessor implements ForeignKeyNameGenerator {
   final ForeignKeyNameHandler owner;
   private final String language;

   NamePartAccessor(ForeignKeyNameHandler handler, String language) {
      super();
      owner = handler;
      this.language = language;
   }

   public void setName(ModelNode2 node, String name) {
      node.getRepository().getTranslator().setNameValue((ModelElement35) node, language, name);
   }

   public String getName(ModelNode2 node) {
      return ((ModelElement35) node).getNameFor(language);
   }
}
