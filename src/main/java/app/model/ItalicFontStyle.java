/*
 * Font style named font-italic, passing false, true, false to the base constructor.
 */
package app.model;

class ItalicFontStyle extends FontStyleBase
{

    public ItalicFontStyle()
    {
        super("font-italic", false, true, false);
    }
}
