package app.model;

import java.io.IOException;

/**
 * A parser step that carries one int mode, read and written as a single int.
 */
public class ModeValue extends ParserStep implements GraphicsConstants {

    private int mode;

    ModeValue(){
        // The no-argument form only sets the fixed step identifiers. The read method builds new
        // steps through the public constructor.
        super(21, 1);
    }

    public ModeValue(int mode){
        this();
        this.mode = mode;
    }

    @Override
    public ParserStep read(int index, ParserInput s, int version) throws IOException {

        // Ignores index and version, and returns a new step instead of filling this one.
        return new ModeValue(s.readInt());
    }

    @Override
    public void write(int index, ParserOutput s) throws IOException {

        s.writeInt(mode);
    }

    @Override
    public String toString(){

        String base = super.toString();
        base += "\n" + "  mode: " + mode;
        return base;
    }
}
