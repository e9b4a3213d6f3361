package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of bindings registered together, in the order added.
 */
class BindingGroup
{
    private final List<Binding> bindings = new ArrayList<Binding>();

    void add(Binding binding)
    {
        bindings.add(binding);
    }
}
