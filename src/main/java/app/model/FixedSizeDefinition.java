/*
 * A Record whose constructor fixes the values 101 and 5, with nothing else added.
 */
package app.model;

public class FixedSizeDefinition extends Record
{

    public FixedSizeDefinition()
    {
        super(101, 5);
    }
}
