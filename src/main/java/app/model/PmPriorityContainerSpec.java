/*
 * Describes the container type that holds PMPriority elements, and gives it a defaultValue
 * reference that may point only at a PMPriority.
 */
package app.model;

/**
 * Descriptor of the project-management priority container ("PMPriorityContainer", PriorityListElement).
 */
public class PmPriorityContainerSpec
   extends ClassDescriptor
{
   public PmPriorityContainerSpec()
   {
      super(PriorityListElement.class, "PMPriorityContainer", true, 0, new String[]{"PMPriority"}, 0, false, new String[]{}, new String[]{}, false, false, false, false);
      setDisplayName("");
      addAttribute(new ReferenceDefinition("defaultValue", 9, new String[]{"PMPriority"}));
   }
}
