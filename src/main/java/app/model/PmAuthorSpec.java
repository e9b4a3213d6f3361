/*
 * Describes the PMAuthorContainer type, backed by PmAuthorHolder, with an empty display name and
 * one defaultValue reference to ValueSpecification.
 */
package app.model;

public class PmAuthorSpec
   extends ClassDescriptor
{
   public PmAuthorSpec()
   {
      super(PmAuthorHolder.class, "PMAuthorContainer", true, 0, new String[]{"ValueSpecification"}, 0, false, new String[]{}, new String[]{}, false, false, false, false);
      setDisplayName("");
      addAttribute(new ReferenceDefinition("defaultValue", 9, new String[]{"ValueSpecification"}));
   }
}
