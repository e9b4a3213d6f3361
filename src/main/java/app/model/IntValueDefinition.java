/*
 * Describes the "IntValue" type, edited by IntValueEditor, with an empty display name and a single
 * attribute, "value", of code 5.
 */
package app.model;

public class IntValueDefinition extends ClassDescriptor
{
   public IntValueDefinition()
   {
      super(IntValueEditor.class, "IntValue", false, 0,
            new String[] {}, 1, false, new String[] {}, new String[] {}, false, false,
            true, false);
      setDisplayName("");

      addAttribute(new AttributeDefinition("value", 5));
   }
}
