package app.model;

class PlainNameTransformer implements StringTransformer {
   final ForeignKeyNameHandler owner;

   PlainNameTransformer(ForeignKeyNameHandler handler) {
      super();
      owner = handler;
   }

   /**
    * Keeps the name as given; the handler applies the other case options to the whole result.
    */
   public String transform(String name) {
      return name;
   }
}
