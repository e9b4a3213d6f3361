/*
 * A Record subclass built with the fixed arguments 0x29 and 4.
 */
package app.model;

public class FixedSizeNode extends Record
{

    public FixedSizeNode()
    {
        super(0x29, 4);
    }
}
