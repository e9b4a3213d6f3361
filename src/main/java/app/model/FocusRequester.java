/*
 * Runnable that, when run, asks the component of the panel's focus target for keyboard focus.
 */
package app.model;

class FocusRequester
    implements Runnable
{

    FocusRequester(ColorPanel colorPanel)
    {
        panel = colorPanel;
    }

    public void run()
    {
        panel.focusTarget.getComponent().requestFocus();
    }

    final ColorPanel panel;
}
