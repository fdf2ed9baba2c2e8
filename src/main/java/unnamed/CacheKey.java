/*
 * Immutable composite key made of a primary key, a config and a name, with equality over all three
 * parts and a hash computed once.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class CacheKey {
    public final int hash;
    public final KeyConfig config;
    public final String name;
    public final PrimaryKey primaryKey;

    public CacheKey(PrimaryKey primaryKey, KeyConfig config, String str) {
        this.primaryKey = primaryKey;
        this.config = config;
        this.name = str;
        // Computed once at construction, so hashCode stays consistent with equals only while the
        // three parts' own hashes don't change. Null parts are accepted.
        this.hash = Arrays.hashCode(new Object[]{primaryKey, config, str});
    }

    @Override
    public final boolean equals(Object obj) {
        // Null gives false, the same instance gives true, and a non-CacheKey gives false.
        // Otherwise the three parts are compared null-safely, in order.
        if (obj != null) {
            if (obj != this) {
                if (!(obj instanceof CacheKey)) {
                    return false;
                }
                CacheKey cacheKey = (CacheKey) obj;
                if (!Objects.equal(this.primaryKey, cacheKey.primaryKey)) {
                    return false;
                }
                if (!Objects.equal(this.config, cacheKey.config)) {
                    return false;
                }
                if (!Objects.equal(this.name, cacheKey.name)) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
