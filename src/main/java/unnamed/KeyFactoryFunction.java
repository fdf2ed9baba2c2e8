package unnamed;

import java.security.GeneralSecurityException;

/** Makes a new key for the given parameters; idRequirement is the key id it must carry, or null. */
public interface KeyFactoryFunction {
    /**
     * Pass null when no particular id is required; failures throw GeneralSecurityException.
     */
    CreatedKey createKey(KeyParams keyParams, Integer idRequirement) throws GeneralSecurityException;
}
