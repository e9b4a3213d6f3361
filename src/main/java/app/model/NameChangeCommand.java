/*
 * An undoable rename of a Layer: the constructor saves the current name, and each execute swaps
 * the saved name with the current one, so repeated calls alternate between the two names.
 */
package app.model;

public class NameChangeCommand extends UndoableCommand
{
    private Layer element;
    private String savedName;

    public NameChangeCommand(Layer elem)
    {
        super();
        element = elem;
        savedName = elem.getName();
    }

    @Override
    public void execute()
    {
        String tmp = element.getName();
        element.setName(savedName);
        savedName = tmp;
    }

    @Override
    public void dispose()
    {
        element = null;
        savedName = null;
    }

}
