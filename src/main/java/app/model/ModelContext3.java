package app.model;

/**
 * Element type of a relationship: it knows which relationships it has and which end names are
 * valid. No concrete type in the code says how; subclasses answer.
 */
public abstract class ModelContext3 extends ElementType {

   public ModelContext3(Class javaClass, String elementType, boolean allowChildren, int defaultWidth,
         String[] listedNames, int defaultHeight, boolean allowSubdiagram, String[] hiddenNames,
         String[] requiredNames, boolean exclusive, boolean creatable, boolean resizable,
         boolean autoName) {
      super(javaClass, elementType, allowChildren, defaultWidth, listedNames, defaultHeight,
            allowSubdiagram, hiddenNames, requiredNames, exclusive, creatable, resizable, autoName);
   }

   public abstract boolean hasRelationship(String name);

   /** Whether name is valid for the from end alone. */
   public abstract boolean isNameValid(String name);

   /** Whether name is valid for the to end alone. */
   public abstract boolean isNameValidTo(String name);

   /** Whether the from and to names are valid together. */
   public abstract boolean isNamePairValid(String first, String second);
}
