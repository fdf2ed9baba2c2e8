/*
 * Generates a new key from parameters, choosing the kind by mode. Mode 0 delegates to
 * VariantKey.create, mode 1 builds a FixedSizeKey from 32 random bytes, mode 2 builds a CMAC key
 * once it confirms a 32-byte size, and any other mode builds a key of the parameters' own size. In
 * every branch the Integer is passed on as the id requirement, and parameters of the wrong type
 * fail at the cast.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyCreator implements KeyFactoryFunction {
    public final int mode;

    public KeyCreator(int i) {
        this.mode = i;
    }

    @Override
    public final CreatedKey createKey(KeyParams keyParams, Integer num) throws GeneralSecurityException {
        switch (this.mode) {
            case 0:
                VariantKeyParams variantParams = (VariantKeyParams) keyParams;
                ParamsSerializer paramsSerializer = VariantKeySupport.serializer;
                return VariantKey.create(variantParams, num);
            case 1:
                FixedSizeKeyParams fixedParams = (FixedSizeKeyParams) keyParams;
                KeySerializer keySerializer = FixedSizeKeySupport.serializer;
                // The variant comes from the parameters, but the length is always 32 bytes.
                return FixedSizeKey.create(fixedParams.variant, DataHolder2.randomBytes(32), num);
            case 2:
                CmacKeyParams cmacParams = (CmacKeyParams) keyParams;
                int i = cmacParams.keySizeBytes;
                // Only 32 is accepted; a size of 16, for example, throws GeneralSecurityException.
                if (i == 32) {
                    // The builder's parameters, random key bytes and id requirement are filled in
                    // before build().
                    KeyBuilder keyBuilder = new KeyBuilder(11);
                    keyBuilder.parameters = cmacParams;
                    keyBuilder.keyBytes = DataHolder2.randomBytes(i);
                    keyBuilder.idRequirement = num;
                    return keyBuilder.build();
                }
                throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
            default:
                // The key length comes from keySize: a value of 16 yields 16 random bytes.
                SizedKeyParams sizedParams = (SizedKeyParams) keyParams;
                KeySerializer keySerializer2 = SizedKeySupport.serializer;
                KeyBuilder favoriteStore = new KeyBuilder(27);
                favoriteStore.parameters = sizedParams;
                favoriteStore.keyBytes = DataHolder2.randomBytes(sizedParams.keySize);
                favoriteStore.idRequirement = num;
                return favoriteStore.build();
        }
    }
}
