package app.model;

public class ElementCopier4 extends AbstractDocument
{
    public ElementCopier4(ElementType type)
    {
        super(type);
    }

    /**
     * Copies type and options to the target and takes over the target's name.
     */
    public void copyTo(CopyTarget copyTarget)
    {
        copyTarget.setType(getType());
        copyTarget.setDbType(getDbType());
        // The name is taken over before CopyFactory.copy runs, so the copy sees this object
        // already renamed.
        setName(copyTarget.getName());
        CopyFactory.copy(this, copyTarget, getOptions().getValue(), copyTarget.getOptions().getValue());
    }
}
