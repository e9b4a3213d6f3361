package app.model;

/**
 * Descriptor for PmDiscipline, registered under the name "PMDiscipline".
 */
public class PmDisciplineAttribute extends ClassDescriptor {
    public PmDisciplineAttribute() {
        super(PmDiscipline.class, "PMDiscipline", false, 1,
              new String[0], 0, false,
              new String[0], new String[0], false, false, false, false);
        this.setDisplayName("");
    }
}
