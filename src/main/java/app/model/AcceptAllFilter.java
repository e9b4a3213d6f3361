/*
 * Element filter whose accept returns true for any object, including null.
 */
package app.model;

class AcceptAllFilter implements ElementFilter
{

    public boolean accept(Object e)
    {
        return true;
    }

    final ModelSource model;

    AcceptAllFilter(ModelSource model)
    {
        this.model = model;
    }
}
