package app.model;

/**
 * An element holding one int flag, which may be changed unless isMutable says otherwise
 * (FixedFlagElement fixes it).
 */
public class FlagElement {
    private int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean isMutable() {
        return true;
    }
}
