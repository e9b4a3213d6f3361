package app.model;

/**
 * Descriptor for PmPriority, registered under the name "PMPriority".
 */
public class PmPriorityAttribute extends ClassDescriptor {
    public PmPriorityAttribute() {
        super(PmPriority.class, "PMPriority", false, 1,
              new String[0], 0, false,
              new String[0], new String[0], false, false, false, false);
        this.setDisplayName("");
    }
}
