/*
 * Fills one named collection property of a target element from an array of value strings,
 * resolving each string to a model node through the ApplyContext. If the target has no collection
 * under the key, an empty ElementList3 is created and stored first. Stereotype lists take their
 * own path, which keeps only cleaner nodes and picks how each one is added.
 */
package app.model;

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
        // A null array counts as size zero, so nothing is created, resolved or added.
        final int size = value == null ? 0 : value.length;

        if(size > 0){

            ElementReference ref = this.target.getCollectionProperty(key);
            if(ref == null){

                ref = new ElementList3();
                this.target.setCollectionProperty(key, ref);
            }
            
            // Only a StereotypeList gets the parent check below. Any other collection takes every
            // non-null resolved node as it is.
            if(ref instanceof StereotypeList){

                StereotypeList sList = (StereotypeList)ref;

                for(int index=0; index<size; ++index){

                    final ModelNode2 me = ctx.resolve(value[index]);

                    if(me instanceof StereotypeTaggedValueCleaner){

                        final StereotypeTaggedValueCleaner tv = (StereotypeTaggedValueCleaner)me;
                        ModelElement3 owner = this.target;

                        // A node under the same parent as the target is added directly. Otherwise
                        // the list resolves it again by name against ctx.model, and that result is
                        // added.
                        if(owner.getParent().equals(tv.getParent())){
                            
                            ref.add(me);
                        }
                        else{
                            sList.add(sList.resolve(me.getName(), ctx.model, null));
                        }
                    }
                }
            }
            else{
                for(int index=0; index<size; ++index){

                    final ModelNode2 me = ctx.resolve(value[index]);

                    if(me != null){

                        ref.add(me);
                    }
                }
            }
        }
    }
}
