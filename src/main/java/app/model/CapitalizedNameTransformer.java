package app.model;

class CapitalizedNameTransformer implements StringTransformer {
   final ForeignKeyNameHandler owner;

   CapitalizedNameTransformer(ForeignKeyNameHandler handler) {
      super();
      owner = handler;
   }

   /**
    * Upper-cases the first character and lower-cases the rest (case option 3).
    */
   public String transform(String name) {
      return ForeignKeyNameHandler.capitalize(name);
   }
}
