/*
 * Exposes a ReferenceEnd's model and presenter fields through ModelAccess. It reads and writes
 * them directly, with no checks or notifications.
 */
package app.model;

class ModelAccessor implements ModelAccess
{
    final ReferenceEnd owner;

    ModelAccessor(ReferenceEnd owner)
    {
        this.owner = owner;
    }

    public void setModel(ModelNode2 model)
    {
        owner.model = model;
    }

    public void setPresenter(ElementFactory2 presenter)
    {
        owner.presenter = presenter;
    }

    public ElementFactory2 getPresenter()
    {
        return owner.presenter;
    }

    public ModelNode2 getModel()
    {
        return owner.model;
    }
}
