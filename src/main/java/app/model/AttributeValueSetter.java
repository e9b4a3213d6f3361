package app.model;

/**
 * Resolves each stored string through ElementFactory and adds the results to the target's
 * reference under key.
 */
public class AttributeValueSetter implements Applicable {

    private final ModelElement3 target;
    private final String key;
    private final String[] values;

    public AttributeValueSetter(ModelElement3 target, String key, String[] values){

        this.target = target;
        this.key = key;
        this.values = values;
    }

    public void applyValues(ApplyContext ctx){

        final String[] value = this.values;
        // Null or empty values do nothing and create no reference.
        final int size = value == null ? 0 : value.length;

        if(size > 0){

            ElementReference ref = this.target.getReference(key);
            if(ref == null){

                // A missing reference is replaced with a new ElementList and stored on the target
                // before anything is added.
                ref = new ElementList();
                this.target.setReference(key, ref);
            }
            
            if(ref instanceof StereotypeList){

                StereotypeList sList = (StereotypeList)ref;

                for(int index=0; index<size; ++index){

                    final ModelElement3 me = ElementFactory.resolve(value[index], ctx);

                    // For a StereotypeList, only StereotypeTaggedValueCleaner results are kept;
                    // anything else, including null, is dropped.
                    if(me instanceof StereotypeTaggedValueCleaner){

                        final StereotypeTaggedValueCleaner tv = (StereotypeTaggedValueCleaner)me;
                        ModelElement3 owner = this.target;

                        // When the target's owner equals the element's owner, the element is added
                        // directly; otherwise it is added as a stereotype under the root
                        // namespace.
                        if(owner.getOwner().equals(tv.getOwnerElement())){
                            
                            ref.add(me);
                        }
                        else{
                            sList.add(ElementHelper.asStereotype(me), ctx.model.getRootNamespace());
                        }
                    }
                }
            }
            else{
                for(int index=0; index<size; ++index){

                    final ModelElement3 me = ElementFactory.resolve(value[index], ctx);

                    // Unresolved values are skipped.
                    if(me != null){

                        ref.add(me);
                    }
                }
            }
        }
    }
}
