/*
 * Describes PmStatus as the "PMStatus" class with an empty display name.
 */
package app.model;

public class PmStatusAttribute extends ClassDescriptor {
    public PmStatusAttribute() {
        super(PmStatus.class, "PMStatus", false, 1,
              new String[0], 0, false,
              new String[0], new String[0], false, false, false, false);
        this.setDisplayName("");
    }
}
