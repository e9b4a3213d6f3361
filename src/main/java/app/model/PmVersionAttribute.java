package app.model;

/**
 * Descriptor for PmVersion, registered under the name "PMVersion".
 */
public class PmVersionAttribute extends ClassDescriptor {
    public PmVersionAttribute() {
        super(PmVersion.class, "PMVersion", false, 1,
              new String[0], 0, false,
              new String[0], new String[0], false, false, false, false);
        this.setDisplayName("");
    }
}
