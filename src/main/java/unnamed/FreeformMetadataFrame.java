/*
 * A metadata frame with the fixed id "----" that holds a domain, a description and a type.
 * Equality and hashing use all three strings, but toString shows only the id, domain and
 * description.
 */
package unnamed;

public final class FreeformMetadataFrame extends TaggedFrame {

    public final String description;
    public final String domain;
    public final String type;

    public FreeformMetadataFrame(String domain, String description, String type) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || FreeformMetadataFrame.class != obj.getClass()) {
                return false;
            }
            FreeformMetadataFrame freeformMetadataFrame = (FreeformMetadataFrame) obj;
            // The fields are compared with equals directly, so all three must be non-null for
            // equality to work.
            return this.description.equals(freeformMetadataFrame.description) && this.domain.equals(freeformMetadataFrame.domain) && this.type.equals(freeformMetadataFrame.type);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 17/31 pattern, since 527 is 17*31: ((527 + domain) * 31 + description) *
        // 31 + type.
        return this.type.hashCode() + ((this.description.hashCode() + ((this.domain.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": domain=" + this.domain + ", description=" + this.description;
    }
}
