package app.model;

/**
 * Base for relation steps. Subclasses implement apply using the protected helpers. Each helper
 * finds descriptors reachable from the context's descriptor, either through a named attribute or
 * by child type name. It gets a context for each one through owner.getContext and links the pair
 * with owner.addRelation. flag and label are fixed at construction and are read-only afterward.
 */
abstract class RelationTraverser {

    private boolean flag;
    private String label;
    final TraversalOwner owner;

    public RelationTraverser(TraversalOwner owner, boolean flag, String label){

        this.owner = owner;
        initFlags(flag, label);
    }

    private void initFlags(boolean flag, String label){

        setFlag(flag);
        setLabel(label);
    }

    private void setFlag(boolean flag){

        this.flag = flag;
    }

    public boolean isFlag(){

        return this.flag;
    }

    private void setLabel(String label){

        this.label = label;
    }

    public String getLabel(){

        return this.label;
    }

    public abstract void apply(RelationContext ctx);

    /**
     * Obtains the value reference using the descriptor accessor name and
     * traverses a single relation based on the request descriptor.
     */
    protected void traverseNamed(RelationContext ctx, String accessorName){

        ElementDescriptor2 d = ctx.getDescriptor();

        ViewAttribute va = d.getAttributeNamed(accessorName);

        if(va != null){

            // Nothing is linked when the named attribute or its referenced descriptor is absent.
            ElementDescriptor2 target = d.getReferencedDescriptor(va);

            if(target != null){

                RelationContext tCtx = this.owner.getContext(target);

                owner.addRelation(ctx, tCtx);
            }
        }
    }

    /**
     * Obtains the value reference using the descriptor accessor name and
     * traverses a multivalued relation based on the request descriptor.
     */
    protected void traverseNamedAll(RelationContext ctx, String accessorName){

        ElementDescriptor2 d = ctx.getDescriptor();

        ViewAttribute va = d.getAttributeNamed(accessorName);

        if(va != null){

            ElementDescriptor2[] targets = d.getRelatedDescriptors(va);

            // A null target array adds no relations. Otherwise each descriptor is linked in array
            // order.
            if(targets != null){

                for(int j=0; j<targets.length; ++j){

                    RelationContext tCtx = this.owner.getContext(targets[j]);
                    owner.addRelation(ctx, tCtx);
                }
            }
        }
    }

    protected void traverseSingle(RelationContext ctx, String category){

        // Wraps the single category in a one-element array and reuses the list matching.
        traverseNamedList(ctx, new String[] {category});
    }

    protected void traverseNamedList(RelationContext ctx, String[] name){

        ElementDescriptor2 cur = ctx.getDescriptor();
        // Children are matched by exact type name against any entry in name. For example, names
        // {Port, Pin} link every child of type Port or Pin, and the break links each child only
        // once even if a name repeats.
        ElementDescriptor2[] list = cur.getChildren();

        if(list != null){

            for(int j=0; j<list.length; ++j){

                ElementDescriptor2 d2 = list[j];

                String category = d2.getTypeName();

                boolean test = false;

                for(int index = 0; index<name.length; ++index){

                    if(name[index].equals(category)){

                        test = true;
                        break;
                    }
                }

                if(test){

                    RelationContext tCtx = this.owner.getContext(list[j]);
                    this.owner.addRelation(ctx, tCtx);
                }
            }
        }
    }
}
