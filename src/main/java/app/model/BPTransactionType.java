/*
 * Registers the model metadata for TransactionItem under the type name "BPTransaction", displayed
 * as "Transaction". It adds no connection rules. It registers the shared attribute list in the
 * same order as the analysis-view descriptor, then appends three transaction-specific attributes.
 */
package app.model;

public class BPTransactionType extends ClassDescriptor
{

    public BPTransactionType()
    {
        // These positional flags are identical to those of the image-rendering descriptor. They
        // differ from the analysis-view descriptor in the sixth argument and the last four
        // booleans, so keep to the superclass signature's order when editing.
        super(TransactionItem.class, "BPTransaction", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
        setDisplayName("Transaction");
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {
            "Comment"
        }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {
            "Voice"
        }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {
            "Reference"
        }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // The extra attributes follow the shared ones. transactionId and protocol use the same
        // type code as pmAuthor, while method shares its code with qualityScore.
        addAttribute(new AttributeDefinition("transactionId", 14));
        addAttribute(new AttributeDefinition("protocol", 14));
        addAttribute(new AttributeDefinition("method", 5));
    }
}
