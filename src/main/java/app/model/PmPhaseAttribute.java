package app.model;

/**
 * Descriptor for PmPhase, registered under the name "PMPhase".
 */
public class PmPhaseAttribute extends ClassDescriptor {
    public PmPhaseAttribute() {
        super(PmPhase.class, "PMPhase", false, 1,
              new String[0], 0, false,
              new String[0], new String[0], false, false, false, false);
        this.setDisplayName("");
    }
}
