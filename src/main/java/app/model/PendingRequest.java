/*
 * Request that carries its owner, a label and an element on top of the context given to
 * BaseRequest; the label and element may be reassigned later.
 */
package app.model;

class PendingRequest extends BaseRequest
{
   final RequestOwner owner;
   String label;
   Element2 element;

   PendingRequest(RequestOwner owner, String name, Element2 element, RequestContext context)
   {
      super(context);
      this.owner = owner;
      this.label = name;
      this.element = element;
   }
}
