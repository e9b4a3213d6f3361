package app.model;

class UnderlineCommand extends FontStyleBase
{

    public UnderlineCommand()
    {
        // Style key "font-underline"; only the last flag of three is true.
        super("font-underline", false, false, true);
    }
}
