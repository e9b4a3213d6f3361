/*
 * Wraps a RuleResultSink so rule results can be compared as items: text and value pass straight
 * through, and matches picks a comparison by the kind character of this side's result, using
 * matchesElements for element lists.
 */
package app.model;

public class ComparableValue implements ComparisonItem 
{
  private final RuleResultSink value;

  public ComparableValue(RuleResultSink value) 
  {
    this.value = value;
  }

  public String getText() 
  {
    return value.getText();
  }

  public Object getValue() 
  {
    return value.getValue();
  }

  public boolean matches(ComparisonItem other, ItemLookup self, ItemLookup ref, final ProjectComparer pc) 
  {
      if (other instanceof ComparableValue) 
      {
          final ComparableValue v1 = this;
          final ComparableValue v2 = (ComparableValue) other;

          // Only v1's kind is read, so with kind 'x' any other ComparableValue matches whatever
          // its own kind; any kind not listed falls back to plain value equality.
          switch(v1.value.getKind()) 
          {
              case 'g':
                  return ElementComparer.compare(v1.value.getOperand(), v2.value.getOperand(), null , null , pc.getPair().first.value, pc.getPair().second.value, pc);

              case 'l':
                  return matchesElements(v1.value.getOperands(), v2.value.getOperands(), self, ref, pc);

              case 'x':
                  return true;

              default:
                  return ValueComparer.equal(v1.value.getValue(), v2.value.getValue());
          }
      }
      else return false;
  }

    public static boolean matchesElements(DiagramElement4 e1, DiagramElement4 e2, ItemLookup source, ItemLookup target, ProjectComparer pc)
    {
        if (e1 == null && e2 == null)
        {
            return true;
        } 
        else if (e1 == null || e2 == null)
        {
            return false;
        } 
        else 
        {
            // Each element is looked up in its own side's lookup, and an unknown one is wrapped in
            // a new ElementItem.
            ModelItem mi1 = source.find(e1);

            if (mi1 == null) 
            {
                mi1 = new ElementItem(e1);
            }

            ModelItem mi2 = target.find(e2);

            if (mi2 == null) 
            {
                mi2 = new ElementItem(e2);
            }

            // A payload on the first item decides alone, a payload only on the second means no
            // match, and the full project comparison runs only when neither has one.
            if (mi1.hasPayload()) 
            {
                return mi1.hasSamePayload(mi2);
            } 
            else if (mi2.hasPayload()) 
            {
                return false;
            } 
            else 
            {
                return pc.compare(mi1, mi2, source, target);
            }
        }
    }
}
