package app.model;

/**
 * Definition for the "choice" element. CHOICE_NAME is NAME_PREFIX followed by "choice".
 */
public class ChoiceDefinition extends FacetBase {

   static final String CHOICE_KEY = "choice";

   /**
    * Constant giving the element's full name.
    */
   public static String CHOICE_NAME = PREFIX +
           CHOICE_KEY;

   /**
    * Creates a definition for the model element.
    *
    * @param type the parent element type
    */
   ChoiceDefinition(DataNode type) {
      super(type);
   }

}
