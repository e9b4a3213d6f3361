/*
 * Selects all the text in the panel's text field and then gives that field keyboard focus.
 */
package app.model;

class SelectAllRunnable
    implements Runnable
{
    final NotationPanel holder;

    SelectAllRunnable(NotationPanel notationHolder)
    {
        holder = notationHolder;
    }

    public void run()
    {
        holder.textField.selectAll();
        holder.textField.requestFocus();
    }
}
