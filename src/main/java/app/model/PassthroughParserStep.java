/*
 * A parser step whose read ignores all its arguments and returns itself, so parsing never moves
 * on.
 */
package app.model;

import java.io.IOException;

public class PassthroughParserStep extends ParserStep
{
    public PassthroughParserStep()
    {
        super(61, 1);
    }

    @Override
    public ParserStep read(int contentType, ParserInput input, int key) throws IOException
    {
        return this;
    }
}
