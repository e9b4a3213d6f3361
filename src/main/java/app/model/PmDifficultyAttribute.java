package app.model;

/**
 * Descriptor for PmDifficulty, registered under the name "PMDifficulty".
 */
public class PmDifficultyAttribute extends ClassDescriptor {
    public PmDifficultyAttribute() {
        super(PmDifficulty.class, "PMDifficulty", false, 1,
              new String[0], 0, false,
              new String[0], new String[0], false, false, false, false);
        this.setDisplayName("");
    }
}
