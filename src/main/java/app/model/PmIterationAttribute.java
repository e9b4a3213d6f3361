package app.model;

/**
 * Descriptor for PmIteration, registered under the name "PMIteration".
 */
public class PmIterationAttribute extends ClassDescriptor {
    public PmIterationAttribute() {
        super(PmIteration.class, "PMIteration", false, 1,
              new String[0], 0, false,
              new String[0], new String[0], false, false, false, false);
        this.setDisplayName("");
    }
}
