/*
 * Write-only ModelAccess adapter that stores a presenter or model straight into the owning
 * ReferenceEnd's fields.
 */
package app.model;

class ModelBinding3 implements ModelAccess
{
    final ReferenceEnd owner;

    ModelBinding3(ReferenceEnd owner)
    {
        this.owner = owner;
    }

    public void setPresenter(ElementFactory2 presenter)
    {
        owner.presenter = presenter;
    }

    public void setModel(ModelNode2 model)
    {
        owner.model = model;
    }
}
